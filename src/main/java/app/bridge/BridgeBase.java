package app.bridge;

/**
 * Base of the bridge facades.
 */
public class BridgeBase {
}
