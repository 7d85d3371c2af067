// Stand-in for androidx.activity's ComponentActivity: only its activity-result registry, with the
// two fields that subclasses reach (the served AAR keeps them private).
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity {
    /**
     * Unlike in androidx, these registrations are not saved or restored across recreation.
     */
    protected final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry();
    protected final AtomicInteger mNextLocalRequestCode = new AtomicInteger();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mActivityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
