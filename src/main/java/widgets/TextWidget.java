/*
 * Wraps a TextView subtype found by id when the widget is made; the tests use it for the
 * verification code field.
 */
package widgets;

import android.app.Activity;
import android.widget.TextView;

import views.TextFieldView;

/** A text field, looked up by its id when the widget is created. */
public final class TextWidget<V extends TextView> implements TextFieldView {
    public final V view;

    public TextWidget(Activity activity, int id) {
        this.view = activity.findViewById(id);
    }
}
