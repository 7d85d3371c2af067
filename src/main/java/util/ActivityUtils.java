/*
 * Static helpers that each screen calls with itself: opening a link in another app, setting the
 * content view (optionally marking the window secure first), passing system bar insets to a
 * listener, and hiding the soft keyboard.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void openBrowser(Activity activity, String url) {
        // If no app can view the URI, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void setLayout(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    /** Sets the layout of a screen that shows secrets (a card's 3-D Secure page, a deletion code). */
    public static void setLayoutWithFlags(Activity activity, int layoutId) {
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; it is set
        // before the content goes in.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        activity.setContentView(layoutId);
    }

    /** Calls the listener with the top system inset each time insets reach the content. */
    public static void setTopPaddingListener(Activity activity, Function1<? super Integer, Unit> listener) {
        // Replaces any earlier insets listener on the content view. It fires on every dispatch, so
        // the listener must handle repeats. The insets are returned unconsumed, so children still
        // receive them.
        activity.findViewById(android.R.id.content).setOnApplyWindowInsetsListener((view, insets) -> {
            listener.invoke(insets.getInsets(WindowInsets.Type.systemBars()).top);
            return insets;
        });
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus; both views share the window's
        // token, so the keyboard still closes.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager manager = activity.getSystemService(InputMethodManager.class);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
