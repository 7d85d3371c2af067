/*
 * Robolectric tests of the deletion confirmation screen: a secure window, the code field,
 * countdown and confirm button bound by id, and the keyboard hidden on pause. The controller is
 * kept so a test can drive the lifecycle after setup.
 */
package com.lanviren.taxi.android.presentation.profiledeletion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.lanviren.taxi.passenger.bto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import widgets.ButtonWidget;
import widgets.CountdownWidget;
import widgets.TextWidget;

@RunWith(RobolectricTestRunner.class)
public class ProfileDeletionConfirmationActivityTest {
    /**
     * setup() runs create, start, resume and visible, so each test starts with a resumed activity.
     */
    private final ActivityController<ProfileDeletionConfirmationActivity> controller =
            Robolectric.buildActivity(ProfileDeletionConfirmationActivity.class).setup();
    private final ProfileDeletionConfirmationActivity activity = controller.get();

    @Test
    public void opensSecureWithWidgetsBoundById() {
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertSame(activity.findViewById(R.id.profile_deletion_verification_code_text),
                ((TextWidget<?>) activity.getCodeField()).view);
        assertSame(activity.findViewById(R.id.profile_deletion_confirmation_timer),
                ((CountdownWidget) activity.getConfirmationTimer()).view);
        assertSame(activity.findViewById(R.id.profile_deletion_confirm_button),
                ((ButtonWidget<?>) activity.getConfirmButton()).view);
    }

    @Test
    public void pauseHidesTheKeyboard() {
        InputMethodManager manager = activity.getSystemService(InputMethodManager.class);
        // Shows the keyboard for the code field first, so that hiding it on pause can be observed.
        manager.showSoftInput(activity.findViewById(R.id.profile_deletion_verification_code_text), 0);
        assertTrue(shadowOf(manager).isSoftInputVisible());
        // Pausing alone must close the keyboard.
        controller.pause();
        assertFalse(shadowOf(manager).isSoftInputVisible());
    }
}
