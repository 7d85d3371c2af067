/*
 * Empty marker for a text field; TextWidget holds the actual view.
 */
package views;

public interface TextFieldView {
}
