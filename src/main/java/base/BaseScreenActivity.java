/*
 * Lets card screens finish with a CardResult under RESULT_OK, and keeps dialogs from being shown
 * on a screen that is finishing or destroyed.
 */
package base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import results.CardResult;

/** Base of the screens that finish with a result and show dialogs. */
public abstract class BaseScreenActivity<P, E, M> extends Activity {
    /** The key under which finishWithResult puts the result in the data. */
    public static final String EXTRA_RESULT = "result";

    public final void finishWithResult(CardResult result) {
        // The enum travels as a Serializable extra; setResult must come before finish, or the
        // caller would not see it.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }

    /** True while the screen may show a dialog: it is neither finishing nor destroyed. */
    public final boolean canShowDialog() {
        return !isFinishing() && !isDestroyed();
    }

    /** Shows the dialog when the screen can, and says whether it is showing. */
    public final boolean showDialog(Dialog dialog) {
        if (!canShowDialog()) {
            return false;
        }
        dialog.show();
        // Reports the dialog's own state after show, not just that show was called.
        return dialog.isShowing();
    }
}
