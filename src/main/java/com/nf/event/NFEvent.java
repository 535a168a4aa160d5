/*
 * The one object that every handler of a push receives, so a result set by one handler is visible
 * to the next.
 */
package com.nf.event;

/**
 * What NFNotification delivers: the channel, the event name and its arguments. A handler answers
 * a PushGetObject or PushGetString by setting result.
 */
public class NFEvent {

    public final String channel;
    public final String name;
    public final Object[] args;
    public Object result;

    public NFEvent(String channel, String name, Object[] args) {
        this.channel = channel;
        this.name = name;
        // A null args becomes an empty array, so handlers can read args.length directly.
        this.args = args == null ? new Object[0] : args;
    }
}
