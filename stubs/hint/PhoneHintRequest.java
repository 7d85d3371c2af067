// Stand-in for Google Play services' phone number hint request.
package hint;

public final class PhoneHintRequest {
    public PhoneHintRequest(int theme) {
    }
}
