/*
 * Backs the profile deletion confirmation screen with a text field for the verification code, a
 * countdown timer and a confirm button. Each is made by a provider passed to a Lazy and read
 * through a getter typed to the ProfileDeletionConfirmationView interfaces. The presenter's state
 * type is ConfirmationState. onCreate only applies the layout, and onPause hides the keyboard
 * before the base pause logic runs.
 */
package com.lanviren.taxi.android.presentation.profiledeletion;

import android.os.Bundle;

import base.BaseScreenActivity;

import com.lanviren.taxi.passenger.bto.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import lang.Lazy;

import presenter.ConfirmationState;
import presenter.Presenter;

import screen.Contract;
import screen.ViewEvent;

import screens.ProfileDeletionConfirmationView;

import util.ActivityUtils;

import views.ButtonView;
import views.TextFieldView;
import views.TimerView;

import widgets.ButtonWidget;
import widgets.CountdownWidget;
import widgets.TextWidget;

public final class ProfileDeletionConfirmationActivity extends BaseScreenActivity<Presenter<ConfirmationState>, ViewEvent, Contract.Model<?>> implements ProfileDeletionConfirmationView {
    /**
     * Each holder gets its provider in the constructor below, and the matching getter casts its
     * value, so a wrong type fails with ClassCastException in the getter.
     */
    public final Lazy codeField$delegate;
    public final Lazy confirmationTimer$delegate;
    public final Lazy confirmButton$delegate;

    @Override
    public final ButtonView getConfirmButton() {
        return (ButtonView) this.confirmButton$delegate.getValue();
    }

    @Override
    public final TextFieldView getCodeField() {
        return (TextFieldView) this.codeField$delegate.getValue();
    }

    @Override
    public final TimerView getConfirmationTimer() {
        return (TimerView) this.confirmationTimer$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setLayoutWithFlags(this, R.layout.profile_deletion_confirmation);
    }

    @Override
    public final void onPause() {
        // The keyboard is hidden on every pause, before the base class pause runs, so it does not
        // stay open for the code field once the screen leaves the foreground.
        ActivityUtils.hideKeyboard(this);
        super.onPause();
    }

    /**
     * Only connects providers to holders; the layout is set later in onCreate, so no holder value
     * should be read before then.
     */
    public ProfileDeletionConfirmationActivity() {
        final class CodeFieldProvider extends Lambda implements Function0 {
            public CodeFieldProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Bound by id to the verification code text view in the confirmation layout.
                return new TextWidget<>(ProfileDeletionConfirmationActivity.this, R.id.profile_deletion_verification_code_text);
            }
        }
        this.codeField$delegate = new Lazy<>(new CodeFieldProvider());
        final class ConfirmationTimerProvider extends Lambda implements Function0 {
            public ConfirmationTimerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Unlike the other widgets, the timer is built from the activity alone, with no
                // view id.
                return new CountdownWidget(ProfileDeletionConfirmationActivity.this);
            }
        }
        this.confirmationTimer$delegate = new Lazy<>(new ConfirmationTimerProvider());
        final class ConfirmButtonProvider extends Lambda implements Function0 {
            public ConfirmButtonProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ButtonWidget<>(ProfileDeletionConfirmationActivity.this, R.id.profile_deletion_confirm_button);
            }
        }
        this.confirmButton$delegate = new Lazy<>(new ConfirmButtonProvider());
    }
}
