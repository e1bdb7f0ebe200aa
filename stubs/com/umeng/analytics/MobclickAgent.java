// Stand-in for com.umeng.analytics.MobclickAgent of Umeng's analytics SDK (com.umeng.umsdk:common): the real
// class fails bytecode verification on a desktop JVM (class file 51 without stack map frames), so it cannot be
// loaded under Robolectric. Same call; each event is recorded in memory, in order, instead of being uploaded.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {

    /** One recorded event: its id and a copy of its parameters. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> params;

        Event(String id, Map<String, Object> params) {
            this.id = id;
            this.params = params;
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        EVENTS.add(new Event(eventId, map == null ? null : new LinkedHashMap<>(map)));
    }

    /** The events recorded so far, oldest first. */
    public static List<Event> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
