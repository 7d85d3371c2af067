/*
 * Adapts the activity result API to the picker. The launch input is already the intent to start,
 * so createIntent returns it untouched. parseResult filters by result code, so callbacks see null
 * for RESULT_CANCELED even when data came back.
 */
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/** Starts the phone number picker's intent; gives its data on RESULT_OK and null otherwise. */
public final class ResultContract extends ActivityResultContract<Intent, Intent> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Intent parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK ? intent : null;
    }
}
