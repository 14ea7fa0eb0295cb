// Stand-in for the analytics client: there is no analytics service here, so each event goes to the Android log.
package com.analytics.events;

import android.util.Log;

public class EventLogger {
    public static void logEvent(String event) {
        Log.i("EventLogger", event);
    }
}
