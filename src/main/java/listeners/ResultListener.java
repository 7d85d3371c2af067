/*
 * Starts the phone picker once the hint request succeeds, by passing its intent to the auth
 * activity's result launcher; the launcher's callback later fills the phone input.
 */
package listeners;

import android.content.Intent;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;

import java.util.function.Consumer;

/** The phone hint task's success: launches the picker through the activity's result launcher. */
public final class ResultListener implements Consumer<Intent> {
    private final AuthActivity activity;

    /** The id names the caller's listener; this class has only the one. */
    public ResultListener(AuthActivity activity, int id) {
        this.activity = activity;
    }

    @Override
    public void accept(Intent picker) {
        // activityResultLauncher must be set on the activity before this runs; this class only
        // launches.
        activity.activityResultLauncher.launch(picker);
    }
}
