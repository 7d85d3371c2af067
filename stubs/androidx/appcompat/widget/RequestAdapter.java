// Stand-in for Google Play services' phone number hint remote call: it completes the task with the
// intent that starts the picker.
package androidx.appcompat.widget;

import android.content.Intent;

import api.ApiClient;

import hint.PhoneHintRequest;

import identity.PhoneHintClient;

import java.util.function.Consumer;

import tasks.TaskImpl;

public final class RequestAdapter implements Consumer<TaskImpl<Intent>> {
    /**
     * Ignores both arguments and completes at once, not through Play services.
     */
    public RequestAdapter(ApiClient client, PhoneHintRequest request) {
    }

    @Override
    public void accept(TaskImpl<Intent> task) {
        task.setResult(new Intent(PhoneHintClient.ACTION_PICK_PHONE_NUMBER));
    }
}
