/*
 * Binds the phone entry. It finds the container by id, then the number field inside the container,
 * and the country code button through the whole activity. The object fills both phone roles
 * itself, so phoneEntryView and phoneInput point back to this, and the tests expect getPhoneInput
 * to return this same layout.
 */
package components;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lanviren.taxi.passenger.bto.R;

import views.ButtonView;
import views.PhoneEntryView;
import views.PhoneInputView;

import widgets.ButtonWidget;

/**
 * The phone entry: a country code button and the phone number field inside the layout found by
 * id when it is created. The layout is both the entry view and the phone input.
 */
public final class EditPhoneLayout implements PhoneEntryView, PhoneInputView {
    private final EditText phoneEditText;
    public final PhoneEntryView phoneEntryView;
    public final ButtonView countryCodeButton;
    public final PhoneInputView phoneInput;

    public EditPhoneLayout(Activity activity, int id) {
        // The id must name a view in the activity's content, or the lookup on the next line has
        // nothing to search.
        View layout = activity.findViewById(id);
        this.phoneEditText = layout.findViewById(R.id.edit_phone_input);
        // Looked up from the activity, not the container, so any view with this id in the content
        // can match.
        this.countryCodeButton = new ButtonWidget<>(activity, R.id.edit_phone_country_code_button);
        this.phoneEntryView = this;
        this.phoneInput = this;
    }

    /** Clears a shown error; the number stays. */
    @Override
    public void reset() {
        phoneEditText.setError(null);
    }

    @Override
    public void setPhoneNumber(String number) {
        phoneEditText.setText(number);
        // Puts the cursor after the new text, so typing continues after a picked number; length()
        // counts the text just set.
        phoneEditText.setSelection(phoneEditText.length());
    }
}
