/*
 * Groups devices by total RAM read from ActivityManager.
 */
package utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

/**
 * Rates the device by its memory: 0 low (under 3 GB), 1 mid (under 6 GB), 2 high.
 */
public class DeviceLevelChecker {

    /**
     * 2^30 bytes. The long literals keep 6 * GB from overflowing int.
     */
    private static final long GB = 1024L * 1024L * 1024L;

    public static int getDeviceLevel(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // For example, a 4 GB device fails this check and returns 1 below. A device reporting
        // exactly 3 GB also counts as mid.
        if (info.totalMem < 3 * GB) {
            return 0;
        }
        return info.totalMem < 6 * GB ? 1 : 2;
    }
}
