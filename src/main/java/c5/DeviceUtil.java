/*
 * Supplies a device id that stays the same across calls. It uses Android's ANDROID_ID when there
 * is one, otherwise an id read from the SDK preferences, which is created as a random UUID and
 * stored the first time. getInstance creates one shared instance on first use.
 */
package c5;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

import utils.PrefsUtil;

/**
 * The device id: Android's ANDROID_ID, or a random id kept in the SDK's preferences where the
 * device has none.
 */
public class DeviceUtil {

    private static DeviceUtil instance;

    public static DeviceUtil getInstance() {
        if (instance == null) {
            instance = new DeviceUtil();
        }
        return instance;
    }

    public String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            id = PrefsUtil.getString("nf_device_id");
            // An empty stored id means none was saved yet. The new UUID is saved, so later calls
            // return it rather than make another.
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString();
                PrefsUtil.putString("nf_device_id", id);
            }
        }
        return id;
    }
}
