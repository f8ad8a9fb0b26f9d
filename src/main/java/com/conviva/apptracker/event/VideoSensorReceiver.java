/*
 * Receives broadcast intents, copies their extras into a map and forwards that map to the tracker
 * as a video sensor event named by the "name" extra. An intent with no extras, an empty map or no
 * name is dropped. Any exception is printed and swallowed, so onReceive does not throw back into
 * the broadcast dispatch.
 */
package com.conviva.apptracker.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.conviva.apptracker.internal.tracker.Tracker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class VideoSensorReceiver extends BroadcastReceiver {

    private final Tracker tracker;

    public VideoSensorReceiver(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent == null || intent.getExtras() == null) {
                return;
            }
            HashMap<String, Object> bundleMap = bundleToMap(intent.getExtras());
            if (bundleMap == null || bundleMap.isEmpty()) {
                return;
            }
            // A non-String "name" throws ClassCastException here, which the catch below swallows,
            // so the event is dropped.
            final String eventName = (String)bundleMap.get("name");
            if (tracker != null && eventName != null) {
                // The whole map, including the "name" entry itself, goes to the tracker as the
                // event's data.
                tracker.trackVideoSensorEvent(eventName, bundleMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on null extras or on any failure while reading them, and onReceive treats that
     * the same as no data.
     */
    private static HashMap<String, Object> bundleToMap(Bundle extras) {
        if (extras == null) {
            return null;
        }
        try {
            HashMap<String, Object> map = new HashMap<>();
            Set<String> keySet = extras.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, extras.get(key));
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
