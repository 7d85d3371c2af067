/*
 * Marker for payment view events, separate from screen.ViewEvent despite sharing its simple name.
 */
package payment;

public interface ViewEvent {
}
