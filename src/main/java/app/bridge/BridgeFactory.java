/*
 * Creates BridgeHandle objects, which code outside this package can get only through here.
 */
package app.bridge;

import app.functions.ValueSource;

/**
 * Makes bridge handles.
 */
public class BridgeFactory {

    /**
     * Uses the shared BridgeConfig.DEFAULT, so every handle made this way holds the same config
     * object.
     */
    public static BridgeHandle wrap(ValueSource source) {
        return wrap(BridgeConfig.DEFAULT, source);
    }

    public static BridgeHandle wrap(BridgeConfig config, ValueSource source) {
        return new BridgeHandle(config, source);
    }
}
