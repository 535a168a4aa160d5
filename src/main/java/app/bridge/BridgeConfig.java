/*
 * Holds a bridge's settings; DEFAULT is one shared instance.
 */
package app.bridge;

/**
 * The settings of a bridge; the default one is used when none is given.
 */
public class BridgeConfig {

    public static final BridgeConfig DEFAULT = new BridgeConfig();
}
