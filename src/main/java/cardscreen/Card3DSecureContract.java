/*
 * The screen-side calls of the 3-D Secure flow: toggle loading and show a page.
 */
package cardscreen;

/** What the 3-D Secure card screen does for its presenter. */
public interface Card3DSecureContract {
    void setLoading(boolean show);

    void showUrl(String url);

    interface Model {
    }
}
