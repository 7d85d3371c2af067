/*
 * The platform progress dialog with a public back-reference, listener, which callers set
 * themselves.
 */
package base;

import android.content.Context;

/** The screens' progress dialog; listener is the screen that shows it. */
public final class ProgressDialog extends android.app.ProgressDialog {
    public BaseScreenActivity<?, ?, ?> listener;

    public ProgressDialog(Context context) {
        super(context);
    }
}
