/*
 * Checks WebviewActivity: how the game's PrivacyPolicy call opens it, its two close modes, how it
 * sends non-web links and downloads to other apps, and how a WebCallback passed in the intent
 * receives its MyWebView. Pushes.on collects the events sent on the WebView channel, and the list
 * is cleared before each test. page builds an intent with a url and a closeMode, and next reads
 * the intent an activity asked to start.
 */
package com.nf.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nf.common.lib.R;
import com.nf.event.NFEvent;
import com.nf.jni.JniService;
import com.nf.notification.Pushes;
import com.nf.view.webView.MyWebView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

import web.WebCallback;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    private final List<NFEvent> dismissed = Pushes.on("WebView");

    @Before
    public void clear() {
        dismissed.clear();
    }

    private static WebviewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    private static Intent page(int closeMode) {
        return new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("url", "https://example.com/page").putExtra("closeMode", closeMode);
    }

    private static Intent next(Activity activity) {
        // Each call takes the next started intent off Robolectric's queue, so it returns null once
        // none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The game's PrivacyPolicy call opens the configured url; an unknown value opens nothing. */
    @Test
    public void privacyPolicyOpensConfiguredUrl() {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        // While the game activity is alive, the intent is started from it.
        JniService.customMethod("PrivacyPolicy", "privacy");
        Intent started = next(game.get());
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        JniService.customMethod("PrivacyPolicy", "terms");
        assertNull(next(game.get()));

        game.destroy();
        // After destroy there is no activity, so the start goes through the application and
        // carries FLAG_ACTIVITY_NEW_TASK, which Android requires when a context that is not an
        // activity starts an activity.
        JniService.customMethod("PrivacyPolicy", "subscribe");
        Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/subscribe", fromApp.getStringExtra("url"));
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Opening the first intent loads the privacy url into the web view.
        WebView web = open(started).findViewById(R.id.o);
        assertEquals("https://example.com/privacy", shadowOf(web).getLastLoadedUrl());
    }

    /** closeMode 1 closes through the history, then closes and dismisses; else back finishes. */
    @Test
    public void closeButtonWalksHistoryThenDismissesBackButtonFinishes() {
        WebviewActivity web = open(page(1));
        View close = web.findViewById(R.id.c);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.h).getVisibility());
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.o));
        view.pushEntryToHistory("https://example.com/a");
        view.pushEntryToHistory("https://example.com/b");
        // With history left, the close button goes back one page and neither finishes nor
        // dismisses.
        close.performClick();
        assertEquals(1, view.getGoBackInvocations());
        assertFalse(web.isFinishing());
        assertTrue(dismissed.isEmpty());
        // With no history left, it finishes and pushes Dismiss with false as the first argument.
        close.performClick();
        assertTrue(web.isFinishing());
        assertEquals("Dismiss", dismissed.get(0).name);
        assertEquals(false, dismissed.get(0).args[0]);

        WebviewActivity plain = open(page(0));
        assertEquals(View.GONE, plain.findViewById(R.id.c).getVisibility());
        plain.findViewById(R.id.h).performClick();
        assertTrue(plain.isFinishing());
        // In mode 0 the back button finishes without sending a Dismiss event.
        assertEquals(1, dismissed.size());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /** Non-web links go to a viewer and are not loaded, even with no viewer; downloads too. */
    @Test
    public void nonWebLinksAndDownloadsGoToViewers() {
        WebviewActivity web = open(page(0));
        WebView webView = web.findViewById(R.id.o);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Scheme matching ignores case, as TEL:123 shows, and intent urls are passed on whole as
        // the view intent's data.
        for (String url : new String[]{"market://details?id=a.b", "intent://scan#Intent;end", "mailto:a@b.c", "TEL:123"}) {
            assertTrue(url, client.shouldOverrideUrlLoading(webView, request(url)));
            Intent viewer = next(web);
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals(url, viewer.getDataString());
        }
        // An https link returns false, so the WebView loads it itself and no intent starts.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.com/b")));
        assertNull(next(web));

        // The download listener hands the file url to a viewer in a new task.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/f.apk", "ua", "", "application/octet-stream", 10);
        Intent download = next(web);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.com/f.apk", download.getDataString());
        assertTrue((download.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // checkActivities(true) makes startActivity throw when no app resolves the intent. The
        // override still returns true, so the failure stays inside the client and the link is
        // still not loaded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, request("market://details?id=none")));
    }

    public static class Attach implements WebCallback {
        /**
         * Static so the test can read what attachWebView received; the test resets it to null
         * before opening the activity.
         */
        static WebView attached;
        public void attachWebView(WebView webView) { attached = webView; }
    }

    /** The intent's WebCallback gets the web view, which reports scroll offsets. */
    @Test
    public void callbackGetsWebViewThatReportsScrolls() {
        Attach.attached = null;
        MyWebView view = open(page(0).putExtra("webCallBack", new Attach())).findViewById(R.id.o);
        assertSame(view, Attach.attached);
        int[] seen = new int[2];
        // The callback receives the new scroll x and y, so scrollTo(3, 40) records 3 and 40.
        view.setOnScrollChangedCallback((l, t) -> { seen[0] = l; seen[1] = t; });
        view.scrollTo(3, 40);
        assertArrayEquals(new int[]{3, 40}, seen);
        // A null callback is allowed and stops the reports, so the later scroll leaves seen at 3,
        // 40.
        view.setOnScrollChangedCallback(null);
        view.scrollTo(5, 6);
        assertArrayEquals(new int[]{3, 40}, seen);
    }
}
