/*
 * Keeps released Poolable objects for reuse, in one pool per exact runtime class, with all access
 * under the class lock.
 */
package pool;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * One pool per class of Poolable. acquire returns null when that pool is empty; the caller then
 * creates a new object.
 */
public class ObjectPool {

    /**
     * At most this many objects are kept per class; further releases are left to the garbage
     * collector.
     */
    static final int MAX_PER_CLASS = 32;

    private static final Map<Class<?>, ArrayDeque<Poolable>> sPools = new HashMap<>();

    public static synchronized Poolable acquire(Class<? extends Poolable> type) {
        ArrayDeque<Poolable> pool = sPools.get(type);
        // push and poll both work at the deque's head, so the most recently released object is
        // handed out first.
        return pool == null ? null : pool.poll();
    }

    /** An object already in the pool, or one past the pool's size, is not added again. */
    public static synchronized void release(Poolable object) {
        ArrayDeque<Poolable> pool = sPools.computeIfAbsent(object.getClass(), k -> new ArrayDeque<>());
        if (pool.size() < MAX_PER_CLASS && !pool.contains(object)) {
            pool.push(object);
        }
    }
}
