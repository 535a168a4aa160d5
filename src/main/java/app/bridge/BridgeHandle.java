/*
 * Pairs a bridge's config with its value source, both fixed when BridgeFactory builds it.
 */
package app.bridge;

import app.functions.ValueSource;

/**
 * A bridge: its config and the source it reads values from.
 */
public class BridgeHandle {

    public final BridgeConfig config;
    public final ValueSource source;

    BridgeHandle(BridgeConfig config, ValueSource source) {
        this.config = config;
        this.source = source;
    }
}
