/*
 * Keeps one list per channel of the NFEvent objects pushed on it. A recorder is subscribed the
 * first time a channel is asked for. Later calls return that same list, so no channel is
 * subscribed twice.
 */
package com.nf.notification;

import com.nf.event.NFEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test helper: what was pushed on a channel, the recorder subscribed once per channel. */
public final class Pushes {
    private static final Map<String, List<NFEvent>> seen = new HashMap<>();

    /** The channel's pushes so far; tests clear the list in @Before. */
    public static synchronized List<NFEvent> on(String channel) {
        // computeIfAbsent subscribes only when the channel is new. synchronized keeps two first
        // calls from both subscribing.
        return seen.computeIfAbsent(channel, c -> {
            List<NFEvent> events = new ArrayList<>();
            NFNotification.Subscribe(c, events::add);
            return events;
        });
    }
}
