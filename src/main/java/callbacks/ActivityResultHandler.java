/*
 * Takes the phone picker's result and puts the picked number into the auth screen's phone input.
 * ResultContract turns every code but RESULT_OK into null, so a cancelled or failed pick stops at
 * the null check and the field keeps what was typed.
 */
package callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.lanviren.taxi.android.presentation.auth.AuthActivity;

import hint.HintClientOptions;

import identity.PhoneHintClient;

/** The picker's result: the picked number goes into the phone input; a cancelled pick does nothing. */
public final class ActivityResultHandler implements ActivityResultCallback<Intent> {
    private final AuthActivity activity;

    /** The id names the caller's callback; this class has only the one. */
    public ActivityResultHandler(AuthActivity activity, int id) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Intent data) {
        if (data == null) {
            return;
        }
        // A fresh hint client reads the number out of the returned data each time a result
        // arrives.
        String number = new PhoneHintClient(activity, new HintClientOptions()).getPhoneNumberFromIntent(data);
        activity.getPhoneInput().setPhoneNumber(number);
    }
}
