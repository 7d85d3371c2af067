/*
 * Robolectric tests of the auth screen: widgets bound by id and the window's setup, the phone hint
 * flow on first resume through the result registry, a cancelled pick, a failed hint, and opening a
 * link. Each test builds a fresh activity through the controller, and open() drains the main
 * looper after setup. Work posted during create and resume has therefore run before the
 * assertions.
 */
package com.lanviren.taxi.android.presentation.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;

import analytics.AnalyticsEventsLogger;

import com.lanviren.taxi.passenger.bto.R;

import components.ActivityNavigator;

import identity.PhoneHintClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import screens.FailureCallback;

import widgets.ButtonWidget;
import widgets.CheckBoxWidget;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own controller and
     * activity.
     */
    private final ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class);

    private AuthActivity open() {
        AuthActivity activity = controller.setup().get();
        // Runs whatever was posted to the main looper during setup, so the tests see its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private EditText phoneField(AuthActivity activity) {
        return activity.findViewById(R.id.edit_phone_input);
    }

    @Test
    public void opensWithItsLayoutAndWidgetsBoundById() {
        AuthActivity activity = open();
        // Compares only the state bits of softInputMode; the adjust bits may hold anything.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        int size = activity.getResources().getDimensionPixelSize(R.dimen.size_M);
        // The checkbox's height must equal size_M in pixels, the value applySize writes to both
        // sides.
        assertEquals(size, activity.findViewById(R.id.auth_checkbox).getLayoutParams().height);
        assertSame(activity.findViewById(R.id.auth_checkbox), ((CheckBoxWidget) activity.getAuthCheckbox()).view);
        assertSame(activity.findViewById(R.id.auth_request_code_button),
                ((ButtonWidget<?>) activity.getRequestCodeButton()).view);
        assertSame(activity.findViewById(R.id.edit_phone_country_code_button),
                ((ButtonWidget<?>) activity.getCountryCodeField()).view);
        // The phone input is the layout object itself, reached through a static accessor on
        // AuthActivity.
        assertSame(AuthActivity.getEditPhoneLayout(activity), activity.getPhoneInput());
        assertSame(activity, ((ActivityNavigator) activity.getNavigator()).activity);
    }

    @Test
    public void firstResumeRequestsTheHintAndThePickedNumberStays() {
        AuthActivity activity = open();
        // The first entry under the Analytics tag must be this event, logged on first resume.
        assertEquals("PhoneNumberRequested", ShadowLog.getLogsForTag(AnalyticsEventsLogger.TAG).get(0).msg);
        // Takes the picker launch that the result registry started with startActivityForResult.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhoneHintClient.ACTION_PICK_PHONE_NUMBER, picker.intent.getAction());

        // RESULT_OK goes through ComponentActivity.onActivityResult to the registry, then
        // ResultContract, then ActivityResultHandler, which sets "+15550100" in the field.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(PhoneHintClient.EXTRA_PHONE_NUMBER, "+15550100"));
        // A second resume must not clear the picked number, log again or launch the picker again.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+15550100", phoneField(activity).getText().toString());
        // Still one event, because the hint is requested only on the first resume.
        assertEquals(1, ShadowLog.getLogsForTag(AnalyticsEventsLogger.TAG).size());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void cancelledPickLeavesThePhoneFieldAsTyped() {
        AuthActivity activity = open();
        // Text typed before the pick must survive a cancel.
        phoneField(activity).setText("555");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // RESULT_CANCELED makes ResultContract return null, so ActivityResultHandler returns
        // before it touches the field.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals("555", phoneField(activity).getText().toString());
    }

    @Test
    public void failedHintIsLoggedAndTheScreenStays() {
        AuthActivity activity = open();
        // Calls the failure callback directly; 23 is only the id argument, which the constructor
        // discards.
        new FailureCallback(activity, 23).accept(new IllegalStateException("no hint"));
        assertEquals(Log.WARN, ShadowLog.getLogsForTag(FailureCallback.TAG).get(0).type);
        // A failed hint must not close the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void openUrlOpensTheBrowser() {
        AuthActivity activity = open();
        // Pops the picker launch made on first resume, so the next started activity read is the
        // browser.
        shadowOf(activity).getNextStartedActivityForResult();
        activity.openUrl("https://example.com/terms");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // openUrl must send an ACTION_VIEW intent carrying the URL unchanged as its data.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/terms", browser.getDataString());
    }
}
