/*
 * Gives each controller-driven screen its own chain: one Controller holding one Processor, which
 * holds one analytics logger made with it. Every screen instance therefore logs through its own
 * logger.
 */
package base;

import analytics.AnalyticsEventsLogger;

import androidx.activity.ComponentActivity;

/**
 * Base of the screens driven by a controller; the controller's processor gives the screen its
 * analytics logger.
 */
public abstract class BaseActivity<S, E, M> extends ComponentActivity {
    public final Controller controller = new Controller();

    public static final class Controller {
        public final Processor processor = new Processor();
    }

    public static final class Processor {
        /**
         * Made once per processor and never replaced, so the screen logs through the same logger
         * for its whole life.
         */
        private final AnalyticsEventsLogger analyticsEventsLogger = new AnalyticsEventsLogger();

        public AnalyticsEventsLogger getAnalyticsEventsLogger() {
            return analyticsEventsLogger;
        }
    }
}
