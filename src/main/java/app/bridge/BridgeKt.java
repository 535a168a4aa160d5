/*
 * Static entry points that turn a ValueSource into a BridgeHandle by delegating to BridgeFactory,
 * with or without an explicit BridgeConfig.
 */
package app.bridge;

import app.functions.ValueSource;

public final class BridgeKt extends BridgeBase {
    public static BridgeHandle wrap(final ValueSource source) {
        return BridgeFactory.wrap(source);
    }

    public static BridgeHandle wrap(final BridgeConfig config, final ValueSource source) {
        return BridgeFactory.wrap(config, source);
    }
}
