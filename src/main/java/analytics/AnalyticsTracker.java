/*
 * Declares the analytics module that receives progress actions (a type, three strings and a
 * number) and resource actions keyed by an AnalyticsEventType wrapper around the game's integer
 * code.
 */
package analytics;

import modules.BaseModule;

/**
 * Game-progress and resource analytics of a library module.
 */
public abstract class AnalyticsTracker extends BaseModule {

    /** The kind of a resource action, as the game numbers it. */
    public static final class AnalyticsEventType {
        public final int value;

        private AnalyticsEventType(int value) {
            this.value = value;
        }

        /**
         * Builds a new wrapper on every call, so compare event types by their value field, never
         * by identity.
         */
        public static AnalyticsEventType fromValue(int value) {
            return new AnalyticsEventType(value);
        }
    }

    public abstract void onProcessAction(String type, String a, String b, String c, float value);

    public abstract void onResourceAction(AnalyticsEventType type, String a, float b, String c, String d);
}
