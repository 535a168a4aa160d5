/*
 * Reads the url's scheme and sends market, intent, mailto and tel links out through an ACTION_VIEW
 * intent. All other urls are left for the web view.
 */
package web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Takes the links a web view can't load itself (market:, intent:, mailto:, tel:) to an app that
 * views them.
 */
public class UrlHandler {

    /** True when the url was handed on, false when the web view should load it. */
    public static boolean handleUrl(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        // A url with no scheme becomes "" and falls to default. Lowercasing lets "TEL:" match too.
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "market":
            case "intent":
            case "mailto":
            case "tel":
                // When no installed app handles the intent, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            default:
                return false;
        }
    }
}
