/*
 * Makes a view square, using a dimension resource's size in pixels.
 */
package sizing;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSizer {
    private ViewSizer() {
    }

    /** The view's width and height become the given dimension. */
    public static void applySize(View view, int dimenId) {
        int size = view.getResources().getDimensionPixelSize(dimenId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params; setting the same object back makes the view
        // lay itself out again with the new size.
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }
}
