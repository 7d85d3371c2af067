/*
 * Wraps an activity as a Navigator and exposes it publicly, so callers and tests can reach it.
 */
package components;

import android.app.Activity;

import navigation.Navigator;

/** Navigates from the activity it is given. */
public final class ActivityNavigator implements Navigator {
    public final Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }
}
