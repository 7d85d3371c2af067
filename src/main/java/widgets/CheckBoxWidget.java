/*
 * Wraps the checkbox with the given id, found once when the widget is made, so the activity's
 * content must already be set.
 */
package widgets;

import android.app.Activity;
import android.widget.CheckBox;

import views.CheckboxView;

/** A checkbox, looked up by its id when the widget is created. */
public final class CheckBoxWidget implements CheckboxView {
    public final CheckBox view;

    public CheckBoxWidget(Activity activity, int id) {
        this.view = activity.findViewById(id);
    }
}
