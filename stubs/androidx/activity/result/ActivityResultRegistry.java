// Stand-in for androidx.activity's ActivityResultRegistry: each registration (one key each) gets a
// request code; launching starts the contract's intent for a result from the owner, and the result
// comes back through the contract to the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

public final class ActivityResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0x10000;

    private final Map<Integer, Registration<?>> registrations = new HashMap<>();

    /**
     * The key is ignored, so each call gets a new code; androidx reuses a known key's code.
     */
    public <I, O> ActivityResultLauncher<I> register(String key, Activity owner,
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Codes count up from 0x10000; androidx picks them at random from there up.
        int requestCode = FIRST_REQUEST_CODE + registrations.size();
        registrations.put(requestCode, new Registration<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                owner.startActivityForResult(contract.createIntent(owner, input), requestCode);
            }
        };
    }

    /** Hands a result to its registration; false when the request code is not one of ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration<?> registration = registrations.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.deliver(resultCode, data);
        return true;
    }

    private static final class Registration<O> {
        private final ActivityResultContract<?, O> contract;
        private final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
