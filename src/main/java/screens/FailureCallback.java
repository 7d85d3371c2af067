/*
 * Turns a failed hint request into one warning log entry, with the exception attached, under the
 * PhoneHint tag, where the tests look for it. The constructor keeps neither of its arguments.
 */
package screens;

import android.util.Log;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;

import java.util.function.Consumer;

/** The phone hint task's failure: logged, and the screen stays as it is for typing the number. */
public final class FailureCallback implements Consumer<Exception> {
    public static final String TAG = "PhoneHint";

    /** The id names the caller's callback; this class has only the one. */
    public FailureCallback(AuthActivity activity, int id) {
    }

    @Override
    public void accept(Exception error) {
        Log.w(TAG, "Phone number hint failed", error);
    }
}
