/*
 * Empty marker for a button; ButtonWidget holds the actual view.
 */
package views;

public interface ButtonView {
}
