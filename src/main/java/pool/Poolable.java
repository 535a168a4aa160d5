package pool;

/**
 * Base of the objects that ObjectPool keeps for reuse.
 */
public abstract class Poolable {
}
