package app.functions;

/**
 * Where a bridge takes its values from.
 */
public interface ValueSource {
}
