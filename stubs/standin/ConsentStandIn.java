package standin;

import android.app.Activity;

import com.nf.base.CmpModule;
import com.nf.notification.NFNotification;

import java.util.ArrayList;
import java.util.List;

import utils.Log2;

/**
 * Plain stand-in for a consent (CMP) library, written for this project. Nobody answers a consent
 * form here, so consent is not given; only a test's own call may set it. A request or a reset
 * publishes the "CommonCMP" event. It keeps one line per call it got, in order, and logs it.
 */
public class ConsentStandIn extends CmpModule {

    public final List<String> received = new ArrayList<>();
    public boolean consent;

    private void keep(String line) {
        received.add(line);
        Log2.log("nf_google_cmp_lib", line);
    }

    @Override
    public boolean hasConsent() {
        return consent;
    }

    @Override
    public void requestConsent(Activity activity, int mode, Runnable onDone) {
        keep("requestConsent " + mode);
        if (onDone != null) {
            onDone.run();
        }
        NFNotification.PushData("CommonCMP", "ConsentChanged", consent);
    }

    @Override
    public void resetConsent() {
        consent = false;
        keep("resetConsent");
        NFNotification.PushData("CommonCMP", "ConsentChanged", consent);
    }
}
