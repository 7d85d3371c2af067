// Stand-in for Google Play services' identity API features.
package identity;

import features.Feature;

public final class IdentityFeatures {
    public static final Feature PHONE_HINT = new Feature("phone_hint");

    private IdentityFeatures() {
    }
}
