/*
 * Lets callers put a number into the phone field, as the picker result does.
 */
package views;

public interface PhoneInputView {
    void setPhoneNumber(String number);
}
