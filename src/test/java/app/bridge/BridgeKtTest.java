/*
 * Checks that BridgeKt.wrap keeps its arguments by identity. The one-argument form pairs the
 * source with the shared BridgeConfig.DEFAULT; the two-argument form pairs it with the given
 * config.
 */
package app.bridge;

import static org.junit.Assert.assertSame;

import app.functions.ValueSource;

import org.junit.Test;

public class BridgeKtTest {

    /** wrap gives a handle with the given config (or the default one) and the source. */
    @Test
    public void wrapHoldsConfigAndSource() {
        // An empty anonymous ValueSource is enough, because the test only compares references.
        ValueSource source = new ValueSource() {
        };
        BridgeHandle plain = BridgeKt.wrap(source);
        assertSame(BridgeConfig.DEFAULT, plain.config);
        assertSame(source, plain.source);

        BridgeConfig config = new BridgeConfig();
        BridgeHandle configured = BridgeKt.wrap(config, source);
        assertSame(config, configured.config);
        assertSame(source, configured.source);
    }
}
