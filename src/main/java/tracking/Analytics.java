/*
 * A static shortcut that passes one event to the given logger.
 */
package tracking;

import analytics.AnalyticsEventsLogger;

public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(AnalyticsEventsLogger logger, String event) {
        logger.logEvent(event);
    }
}
