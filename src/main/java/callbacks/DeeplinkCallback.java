/*
 * Callback that receives the resolved deep link data.
 */
package callbacks;

import deeplink.DeeplinkData;

/**
 * Receives the deep link that opened the app.
 */
public interface DeeplinkCallback {
    void onDeeplink(DeeplinkData data);
}
