/*
 * Base of the events delivered to modules, poolable like its subclasses.
 */
package events;

import pool.Poolable;

/**
 * An event a module receives through BaseModule.onEvent; eventType says what it is.
 */
public class AdEvent extends Poolable {

    public String eventType;
}
