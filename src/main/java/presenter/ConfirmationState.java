/*
 * Empty marker type for a confirmation state; it declares no members.
 */
package presenter;

public interface ConfirmationState {
}
