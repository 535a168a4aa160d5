/*
 * Keeps a count of finished levels in the SDK's preferences; the count is 0 when nothing has been
 * stored yet.
 */
package sdk;

import utils.PrefsUtil;

/**
 * Counts the levels the player has finished, across sessions.
 */
public class LevelTracker {

    static final String LEVEL_COUNT = "nf_level_end_count";

    public void onLevelEnd() {
        // The first call stores 1, because a missing key reads as 0.
        PrefsUtil.putInt(LEVEL_COUNT, getLevelCount() + 1);
    }

    public int getLevelCount() {
        return PrefsUtil.getInt(LEVEL_COUNT, 0);
    }
}
