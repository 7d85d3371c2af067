/*
 * Gathers what the auth screen exposes as view interfaces: the checkbox, buttons, phone entry and
 * input, progress, terms text and a navigator, plus openUrl to send a link out of the app.
 */
package authscreen;

import navigation.Navigator;

import views.ButtonView;
import views.CheckboxView;
import views.PhoneEntryView;
import views.PhoneInputView;
import views.ProgressView;
import views.TextFieldView;
import views.ValueHolder;

/** The auth screen's views. */
public interface AuthView {
    CheckboxView getAuthCheckbox();

    ButtonView getCompanyInfoButton();

    /**
     * Typed as a button, not a text field; the tests expect it to be the phone layout's country
     * code button.
     */
    ButtonView getCountryCodeField();

    PhoneInputView getPhoneInput();

    PhoneEntryView getPhoneEntryView();

    ValueHolder<String> getPhoneValueHolder();

    ProgressView getProgressView();

    ButtonView getRequestCodeButton();

    Navigator getNavigator();

    TextFieldView getTermsAgreement();

    ButtonView getTermsButton();

    void openUrl(String url);
}
