/*
 * The confirmation screen's widgets as interfaces; the tests cast them back to TextWidget,
 * CountdownWidget and ButtonWidget.
 */
package screens;

import views.ButtonView;
import views.TextFieldView;
import views.TimerView;

/** The profile deletion confirmation screen's views. */
public interface ProfileDeletionConfirmationView {
    ButtonView getConfirmButton();

    TextFieldView getCodeField();

    TimerView getConfirmationTimer();
}
