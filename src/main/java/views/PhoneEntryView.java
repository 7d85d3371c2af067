/*
 * Contract for the phone entry; in EditPhoneLayout, reset only clears the field's error.
 */
package views;

public interface PhoneEntryView {
    /** Brings the entry back to its resting state; the number typed or picked stays. */
    void reset();
}
