/*
 * Presents the profile deletion screen with delete and cancel buttons and a progress indicator.
 * Each is created by a provider given to a Lazy and read through a getter that casts it to its
 * ProfileDeletionView interface type. onCreate sets the layout and registers a listener that
 * writes the top inset reported through ActivityUtils into the content view's top padding, leaving
 * the other paddings as they were.
 */
package com.lanviren.taxi.android.presentation.profiledeletion;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import com.lanviren.taxi.passenger.bto.R;

import components.ProgressIndicator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lang.Lazy;
import kotlin.Unit;

import screen.Contract;
import screen.ViewEvent;
import screen.ViewState;

import screens.ProfileDeletionView;

import util.ActivityUtils;

import views.ButtonView;
import views.ProgressView;

import widgets.ButtonWidget;

public final class ProfileDeletionActivity extends BaseActivity<ViewState<?>, ViewEvent, Contract.Model<?>> implements ProfileDeletionView {
    /**
     * The providers for these holders are set in the constructor further down; the getters cast
     * whatever getValue returns, so a mismatched type fails there with ClassCastException.
     */
    public final Lazy deleteButton$delegate;
    public final Lazy cancelButton$delegate;
    public final Lazy progressView$delegate;

    @Override
    public final ButtonView getCancelButton() {
        return (ButtonView) this.cancelButton$delegate.getValue();
    }

    @Override
    public final ButtonView getDeleteButton() {
        return (ButtonView) this.deleteButton$delegate.getValue();
    }

    @Override
    public final ProgressView getProgressView() {
        return (ProgressView) this.progressView$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setLayout(this, R.layout.profile_deletion);
        // Applies the given top inset as the top padding of the content view.
        final class PaddingUpdater extends Lambda implements Function1 {
            public PaddingUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object inset) {
                // The inset arrives boxed as Object and must be a Number, or the cast throws. For
                // padding (16, 0, 16, 24) and an inset of 48, the view ends up with (16, 48, 16,
                // 24).
                int topInset = ((Number) inset).intValue();
                View content = ProfileDeletionActivity.this.findViewById(R.id.profile_deletion_content);
                // Throws with the given message if the current layout has no
                // profile_deletion_content view.
                Intrinsics.checkNotNullExpressionValue(content, "findViewById<View>(R.id.profile_deletion_content)");
                content.setPadding(content.getPaddingLeft(), topInset, content.getPaddingRight(), content.getPaddingBottom());
                // Function1 must return a value, so Unit.INSTANCE is returned as the empty result.
                return Unit.INSTANCE;
            }
        }
        // Registered after the layout is set, since the updater looks up the content view in it
        // each time it runs.
        ActivityUtils.setTopPaddingListener(this, new PaddingUpdater());
    }

    /**
     * Only connects providers to holders; the layout is set later in onCreate, so these holders
     * should not be read before then.
     */
    public ProfileDeletionActivity() {
        final class DeleteButtonProvider extends Lambda implements Function0 {
            public DeleteButtonProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ButtonWidget<>(ProfileDeletionActivity.this, R.id.profile_deletion_delete_button);
            }
        }
        this.deleteButton$delegate = new Lazy<>(new DeleteButtonProvider());
        final class CancelButtonProvider extends Lambda implements Function0 {
            public CancelButtonProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ButtonWidget<>(ProfileDeletionActivity.this, R.id.profile_deletion_cancel_button);
            }
        }
        this.cancelButton$delegate = new Lazy<>(new CancelButtonProvider());
        final class ProgressViewProvider extends Lambda implements Function0 {
            public ProgressViewProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ProgressIndicator(ProfileDeletionActivity.this, R.id.profile_deletion_progress);
            }
        }
        this.progressView$delegate = new Lazy<>(new ProgressViewProvider());
    }
}
