/*
 * Robolectric tests of the profile deletion screen: its buttons and progress bar bound by id, and
 * the top system bar inset applied as the content's top padding while the other paddings stay as
 * they were.
 */
package com.lanviren.taxi.android.presentation.profiledeletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.lanviren.taxi.passenger.bto.R;

import components.ProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import widgets.ButtonWidget;

@RunWith(RobolectricTestRunner.class)
public class ProfileDeletionActivityTest {
    private final ProfileDeletionActivity activity = Robolectric.buildActivity(ProfileDeletionActivity.class).setup().get();

    @Test
    public void opensWithItsLayoutAndWidgetsBoundById() {
        assertSame(activity.findViewById(R.id.profile_deletion_delete_button),
                ((ButtonWidget<?>) activity.getDeleteButton()).view);
        assertSame(activity.findViewById(R.id.profile_deletion_cancel_button),
                ((ButtonWidget<?>) activity.getCancelButton()).view);
        assertSame(activity.findViewById(R.id.profile_deletion_progress),
                ((ProgressIndicator) activity.getProgressView()).view);
    }

    @Test
    public void topInsetBecomesTheContentsTopPadding() {
        View content = activity.findViewById(R.id.profile_deletion_content);
        // Reads the side padding from the layout before any insets arrive, to compare against
        // afterwards.
        int side = content.getPaddingLeft();
        // A 40-pixel top system bar inset, zero on the other sides.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 40, 0, 0)).build();
        View root = activity.findViewById(android.R.id.content);
        // Dispatched twice: the padding must be set to the inset, not added to it, so it stays at
        // 40 rather than 80.
        root.dispatchApplyWindowInsets(insets);
        root.dispatchApplyWindowInsets(insets);
        assertEquals(40, content.getPaddingTop());
        // Left, right and bottom keep the padding read before dispatch.
        assertEquals(side, content.getPaddingLeft());
        assertEquals(side, content.getPaddingRight());
        assertEquals(side, content.getPaddingBottom());
    }
}
