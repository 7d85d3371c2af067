/*
 * Empty marker for screen view events, separate from payment.ViewEvent.
 */
package screen;

public interface ViewEvent {
}
