/*
 * Finds the view by id once and keeps it typed as V; the field is null if the id is missing.
 */
package widgets;

import android.app.Activity;
import android.view.View;

import views.ButtonView;

/** A button, looked up by its id when the widget is created. */
public final class ButtonWidget<V extends View> implements ButtonView {
    public final V view;

    public ButtonWidget(Activity activity, int id) {
        this.view = activity.findViewById(id);
    }
}
