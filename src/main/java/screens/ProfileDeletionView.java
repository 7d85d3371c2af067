/*
 * The deletion screen's buttons and progress as interfaces; the tests cast them to ButtonWidget
 * and ProgressIndicator.
 */
package screens;

import views.ButtonView;
import views.ProgressView;

/** The profile deletion screen's views. */
public interface ProfileDeletionView {
    ButtonView getCancelButton();

    ButtonView getDeleteButton();

    ProgressView getProgressView();
}
