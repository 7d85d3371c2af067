/*
 * Writes each analytics event string to the Android log at info level, always under the Analytics
 * tag.
 */
package analytics;

import android.util.Log;

/** Logs each analytics event to the Android log. */
public final class AnalyticsEventsLogger {
    public static final String TAG = "Analytics";

    public void logEvent(String event) {
        Log.i(TAG, event);
    }
}
