/*
 * Empty marker for a countdown; CountdownWidget holds the actual TextView.
 */
package views;

public interface TimerView {
}
