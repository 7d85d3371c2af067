/*
 * Holds the activity's progress bar, found once by id when the indicator is made; if the id is
 * absent, the view field is null.
 */
package components;

import android.app.Activity;
import android.widget.ProgressBar;

import views.ProgressView;

/** A progress bar, looked up by its id when the indicator is created. */
public final class ProgressIndicator implements ProgressView {
    public final ProgressBar view;

    public ProgressIndicator(Activity activity, int id) {
        this.view = activity.findViewById(id);
    }
}
