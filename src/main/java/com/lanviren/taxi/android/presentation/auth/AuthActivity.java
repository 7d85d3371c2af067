/*
 * Drives the phone-number sign-in screen: the activity implements AuthView by handing out widgets
 * bound to ids in the auth layout. Each widget is built by its own provider passed to a Lazy and
 * read back through a getter that casts the value to the view interface. The phone entry view,
 * country code button and phone input are not looked up on their own but read from fields of the
 * EditPhoneLayout. A result launcher is registered in the constructor. On the first resume the
 * activity logs an analytics event and asks a PhoneHintClient for a phone number hint, with
 * listeners for success and failure. The phone value holder it returns is a PhoneValue that drops
 * value, error, enabled and visibility updates.
 */
package com.lanviren.taxi.android.presentation.auth;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.RequestAdapter;

import analytics.AnalyticsEventsLogger;

import api.ApiClient;

import authscreen.AuthView;

import base.BaseActivity;

import calls.TaskRequest;

import callbacks.ActivityResultHandler;

import com.lanviren.taxi.passenger.bto.R;

import components.ActivityNavigator;
import components.EditPhoneLayout;
import components.ProgressIndicator;

import contract.ResultContract;

import features.Feature;

import kotlin.jvm.functions.Function0;

import hint.HintClientOptions;
import hint.PhoneHintRequest;

import identity.IdentityFeatures;
import identity.PhoneHintClient;

import java.util.function.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lang.Lazy;

import listeners.ResultListener;

import navigation.Navigator;

import screen.Contract;
import screen.ViewEvent;
import screen.ViewState;

import screens.FailureCallback;

import sizing.ViewSizer;

import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import tracking.Analytics;

import util.ActivityUtils;

import views.ButtonView;
import views.CheckboxView;
import views.PhoneEntryView;
import views.PhoneInputView;
import views.ProgressView;
import views.TextFieldView;
import views.ValueHolder;

import widgets.ButtonWidget;
import widgets.CheckBoxWidget;
import widgets.TextWidget;

public final class AuthActivity extends BaseActivity<ViewState<?>, ViewEvent, Contract.Model<?>> implements AuthView {
    public static final int INITIAL_STATE = 0;
    /**
     * Each $delegate field pairs with a getter below that calls getValue and casts the result, so
     * a provider that builds the wrong type fails with ClassCastException in that getter, not
     * here.
     */
    public final Lazy progressView$delegate;
    public final Lazy editPhoneLayout$delegate;
    public final Lazy phoneEntryView$delegate;
    public final Lazy countryCodeField$delegate;
    public final Lazy phoneInput$delegate;
    public final Lazy authCheckbox$delegate;
    public final Lazy termsAgreement$delegate;
    public final Lazy termsButton$delegate;
    public final Lazy requestCodeButton$delegate;
    public final Lazy companyInfoButton$delegate;
    public final Lazy phoneValueHolder$delegate;
    public final Lazy navigator$delegate;
    /**
     * Launcher for ResultContract, created once per instance in the constructor and held for the
     * activity's lifetime.
     */
    public final ActivityResultLauncher activityResultLauncher;
    /**
     * Set on the first onResume and never reset in this class, so later resumes of the same
     * instance skip the hint request. It is not written to the saved Bundle, so a recreated
     * activity starts with false and asks again.
     */
    public boolean requested;

    /**
     * The constructor only connects providers to their holders and registers the result launcher;
     * the layout is set later in onCreate, so no holder value should be read before then.
     */
    public AuthActivity() {
        final class ProgressViewProvider extends Lambda implements Function0 {
            public ProgressViewProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ProgressIndicator(AuthActivity.this, R.id.auth_progress);
            }
        }
        this.progressView$delegate = new Lazy<>(new ProgressViewProvider());
        final class EditPhoneLayoutProvider extends Lambda implements Function0 {
            public EditPhoneLayoutProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new EditPhoneLayout(AuthActivity.this, R.id.edit_phone_layout);
            }
        }
        this.editPhoneLayout$delegate = new Lazy<>(new EditPhoneLayoutProvider());
        final class PhoneEntryViewProvider extends Lambda implements Function0 {
            public PhoneEntryViewProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads a field of the EditPhoneLayout obtained through editPhoneLayout$delegate,
                // so the phone entry view depends on that holder, not on its own view id.
                return AuthActivity.getEditPhoneLayout(AuthActivity.this).phoneEntryView;
            }
        }
        this.phoneEntryView$delegate = new Lazy<>(new PhoneEntryViewProvider());
        final class CountryCodeFieldProvider extends Lambda implements Function0 {
            public CountryCodeFieldProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AuthActivity.getEditPhoneLayout(AuthActivity.this).countryCodeButton;
            }
        }
        this.countryCodeField$delegate = new Lazy<>(new CountryCodeFieldProvider());
        final class PhoneInputProvider extends Lambda implements Function0 {
            public PhoneInputProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AuthActivity.getEditPhoneLayout(AuthActivity.this).phoneInput;
            }
        }
        this.phoneInput$delegate = new Lazy<>(new PhoneInputProvider());
        final class AuthCheckboxProvider extends Lambda implements Function0 {
            public AuthCheckboxProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new CheckBoxWidget(AuthActivity.this, R.id.auth_checkbox);
            }
        }
        this.authCheckbox$delegate = new Lazy<>(new AuthCheckboxProvider());
        final class TermsAgreementProvider extends Lambda implements Function0 {
            public TermsAgreementProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new TextWidget<>(AuthActivity.this, R.id.auth_terms_and_conditions_agree_with);
            }
        }
        this.termsAgreement$delegate = new Lazy<>(new TermsAgreementProvider());
        final class TermsButtonProvider extends Lambda implements Function0 {
            public TermsButtonProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ButtonWidget<>(AuthActivity.this, R.id.auth_terms_and_conditions_button);
            }
        }
        this.termsButton$delegate = new Lazy<>(new TermsButtonProvider());
        final class RequestCodeButtonProvider extends Lambda implements Function0 {
            public RequestCodeButtonProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ButtonWidget<>(AuthActivity.this, R.id.auth_request_code_button);
            }
        }
        this.requestCodeButton$delegate = new Lazy<>(new RequestCodeButtonProvider());
        final class CompanyInfoButtonProvider extends Lambda implements Function0 {
            public CompanyInfoButtonProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ButtonWidget<>(AuthActivity.this, R.id.auth_company_info_button);
            }
        }
        this.companyInfoButton$delegate = new Lazy<>(new CompanyInfoButtonProvider());
        // Uses the shared PhoneValueFactory provider instead of a view lookup, so this holder
        // yields a PhoneValue with no widget behind it.
        this.phoneValueHolder$delegate = new Lazy<>(PhoneValueFactory.INSTANCE);
        final class NavigatorProvider extends Lambda implements Function0 {
            public NavigatorProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ActivityNavigator(AuthActivity.this);
            }
        }
        this.navigator$delegate = new Lazy<>(new NavigatorProvider());
        ResultContract contract = new ResultContract();
        ActivityResultHandler resultHandler = new ActivityResultHandler(this, 9);
        // The key joins the fixed prefix with the next local request code: a counter at 0 gives
        // "activity_rq#0" and leaves the counter at 1. androidx rejects registration against a
        // LifecycleOwner that is already STARTED, and the constructor runs well before that state.
        this.activityResultLauncher = mActivityResultRegistry.register(
                "activity_rq#" + mNextLocalRequestCode.getAndIncrement(), this, contract, resultHandler);
    }

    /**
     * Static accessor used by the phone entry, country code and phone input providers to reach the
     * layout object through the activity's own holder; it casts the holder value to
     * EditPhoneLayout.
     */
    public static final EditPhoneLayout getEditPhoneLayout(AuthActivity activity) {
        return (EditPhoneLayout) activity.editPhoneLayout$delegate.getValue();
    }

    @Override
    public final CheckboxView getAuthCheckbox() {
        return (CheckboxView) this.authCheckbox$delegate.getValue();
    }

    @Override
    public final ButtonView getCompanyInfoButton() {
        return (ButtonView) this.companyInfoButton$delegate.getValue();
    }

    @Override
    public final ButtonView getCountryCodeField() {
        return (ButtonView) this.countryCodeField$delegate.getValue();
    }

    @Override
    public final PhoneInputView getPhoneInput() {
        return (PhoneInputView) this.phoneInput$delegate.getValue();
    }

    @Override
    public final PhoneEntryView getPhoneEntryView() {
        return (PhoneEntryView) this.phoneEntryView$delegate.getValue();
    }

    @Override
    public final ValueHolder<String> getPhoneValueHolder() {
        // The value is cast to PhoneValue, so the holder must come from PhoneValueFactory or a
        // subtype.
        return (PhoneValue) this.phoneValueHolder$delegate.getValue();
    }

    @Override
    public final ProgressView getProgressView() {
        return (ProgressView) this.progressView$delegate.getValue();
    }

    @Override
    public final ButtonView getRequestCodeButton() {
        return (ButtonView) this.requestCodeButton$delegate.getValue();
    }

    @Override
    public final Navigator getNavigator() {
        return (ActivityNavigator) this.navigator$delegate.getValue();
    }

    @Override
    public final TextFieldView getTermsAgreement() {
        return (TextFieldView) this.termsAgreement$delegate.getValue();
    }

    @Override
    public final ButtonView getTermsButton() {
        return (ButtonView) this.termsButton$delegate.getValue();
    }

    @Override
    public final void openUrl(String url) {
        // Throws NullPointerException naming url if null is passed, before the browser is asked to
        // open anything.
        Intrinsics.checkNotNullParameter(url, "url");
        ActivityUtils.openBrowser(this, url);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is applied before the checkbox lookup below; without it findViewById would
        // find nothing and the not-null check would throw.
        ActivityUtils.setLayout(this, R.layout.auth);
        // Keeps the soft keyboard hidden when the window first appears instead of opening it for
        // the phone field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View checkbox = findViewById(R.id.auth_checkbox);
        Intrinsics.checkNotNullExpressionValue(checkbox, "findViewById<CheckBox>(R.id.auth_checkbox)");
        // Resizes the checkbox view to the size_M dimension; the check above throws with its
        // message if the layout has no auth_checkbox.
        ViewSizer.applySize(checkbox, R.dimen.size_M);
    }

    @Override
    public final void onResume() {
        // The phone entry view is reset on every resume, before the one-time check below, so it is
        // also reset after returning from the hint flow.
        super.onResume();
        ((PhoneEntryView) this.phoneEntryView$delegate.getValue()).reset();
        // The phone number hint is requested only once per activity instance.
        if (this.requested) {
            return;
        }
        // The flag is set before the request is sent, so a failed or dismissed hint request is not
        // retried on later resumes of this instance.
        this.requested = true;
        // The logger comes from the base class's controller processor; the check throws if it is
        // null, and then no hint request is made.
        AnalyticsEventsLogger analyticsLogger = controller.processor.getAnalyticsEventsLogger();
        Intrinsics.checkNotNullExpressionValue(analyticsLogger, "processor.analyticsEventsLogger");
        Analytics.logEvent(analyticsLogger, "PhoneNumberRequested");
        // Builds the hint request, a PhoneHintClient bound to this activity, and a TaskRequest
        // that declares the PHONE_HINT feature and wraps client and request in a RequestAdapter as
        // its remote call.
        PhoneHintRequest hintRequest = new PhoneHintRequest(0);
        ApiClient client = new PhoneHintClient(this, new HintClientOptions());
        TaskRequest.Builder builder = new TaskRequest.Builder<>();
        builder.features = new Feature[]{IdentityFeatures.PHONE_HINT};
        builder.remoteCall = new RequestAdapter(client, hintRequest);
        builder.methodKey = 1653;
        // The code needs doWrite to return a TaskImpl: another Task type throws ClassCastException
        // at the cast, and a null result passes the cast but throws at requireNonNull.
        Task task = client.doWrite(0, builder.build());
        ResultListener successListener = new ResultListener(this, 4);
        TaskImpl taskImpl = (TaskImpl) task;
        Objects.requireNonNull(taskImpl);
        // The success listener is dispatched on TaskExecutors.MAIN; the failure callback is added
        // without an explicit executor.
        taskImpl.addOnSuccessListener(TaskExecutors.MAIN, successListener);
        taskImpl.addOnFailureListener(new FailureCallback(this, 23));
    }

    /** Value holder that ignores all updates and only keeps the listener it is given. */
    public static final class PhoneValue implements ValueHolder<String> {
        /**
         * Holds the latest consumer passed to setErrorListener; each call replaces the previous
         * one, and a null argument is stored as given.
         */
        public Consumer<String> listener;

        @Override
        public final void setErrorListener(Consumer<String> listener) {
            this.listener = listener;
        }

        @Override
        public final void showError(String error) {
        }

        @Override
        public final void setEnabled(boolean enabled) {
        }

        @Override
        public final void setValue(String value) {
        }

        @Override
        public final void setVisible(boolean visible) {
        }
    }
}
