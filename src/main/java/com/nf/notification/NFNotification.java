/*
 * A static in-process publish-subscribe bus. Subscribe adds handlers per channel, and each Push
 * method builds an NFEvent and calls every handler of its channel on the caller's thread. The
 * handler list is copied under the class lock and called outside it. A handler may therefore
 * subscribe during a push without breaking the loop, and a handler added that way is first called
 * on the next push.
 */
package com.nf.notification;

import com.nf.event.NFEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process event bus. Handlers subscribe to a channel; a push delivers an NFEvent to each of
 * them, in the order they subscribed. With no subscriber a push does nothing.
 */
public class NFNotification {

    public interface Handler {
        void onEvent(NFEvent event);
    }

    private static final Map<String, List<Handler>> sHandlers = new HashMap<>();

    public static synchronized void Subscribe(String channel, Handler handler) {
        sHandlers.computeIfAbsent(channel, k -> new ArrayList<>()).add(handler);
    }

    public static void PushData(String channel, String name, Object... args) {
        deliver(new NFEvent(channel, name, args));
    }

    /**
     * Delivers exactly as PushData does.
     */
    public static void PushDataList(String channel, String name, Object... args) {
        deliver(new NFEvent(channel, name, args));
    }

    /** The first handler's answer, or "" when none answers. */
    public static Object PushGetObject(String channel, String name, Object... args) {
        Object result = deliver(new NFEvent(channel, name, args));
        return result == null ? "" : result;
    }

    public static String PushGetString(String channel, String name, Object... args) {
        // With no answer this returns "".
        return PushGetObject(channel, name, args).toString();
    }

    private static Object deliver(NFEvent event) {
        List<Handler> handlers;
        synchronized (NFNotification.class) {
            List<Handler> subscribed = sHandlers.get(event.channel);
            if (subscribed == null) {
                return null;
            }
            handlers = new ArrayList<>(subscribed);
        }
        Object answer = null;
        for (Handler handler : handlers) {
            handler.onEvent(event);
            // Keeps the first non-null result. A later handler can still overwrite event.result,
            // but the answer stays the earlier one: handlers setting "a" and then "b" give "a".
            if (answer == null) {
                answer = event.result;
            }
        }
        return answer;
    }
}
