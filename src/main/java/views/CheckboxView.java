/*
 * Empty marker for a checkbox; CheckBoxWidget holds the actual view.
 */
package views;

public interface CheckboxView {
}
