// Stand-in for Google Play services' phone number hint client (a sign-in service). Its picker is
// Play services' own screen: the intent it starts carries ACTION_PICK_PHONE_NUMBER, and whoever
// runs the app answers it with the chosen number under EXTRA_PHONE_NUMBER.
package identity;

import android.app.Activity;
import android.content.Intent;

import api.ApiClient;

import hint.HintClientOptions;

public final class PhoneHintClient extends ApiClient {
    public static final String ACTION_PICK_PHONE_NUMBER = "identity.action.PICK_PHONE_NUMBER";
    public static final String EXTRA_PHONE_NUMBER = "identity.extra.PHONE_NUMBER";

    public PhoneHintClient(Activity activity, HintClientOptions options) {
    }

    public String getPhoneNumberFromIntent(Intent data) {
        return data.getStringExtra(EXTRA_PHONE_NUMBER);
    }
}
