/*
 * Unlike the other widgets it takes no id and always looks up the confirmation timer, so in a
 * layout without that view its field is null.
 */
package widgets;

import android.app.Activity;
import android.widget.TextView;

import com.lanviren.taxi.passenger.bto.R;

import views.TimerView;

/** The confirmation countdown; it finds its own view, the layout's confirmation timer. */
public final class CountdownWidget implements TimerView {
    public final TextView view;

    public CountdownWidget(Activity activity) {
        this.view = activity.findViewById(R.id.profile_deletion_confirmation_timer);
    }
}
