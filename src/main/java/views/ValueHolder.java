/*
 * Controls one input: its value, a shown error and an error listener, and whether it is enabled
 * and visible.
 */
package views;

import java.util.function.Consumer;

public interface ValueHolder<T> {
    void setErrorListener(Consumer<String> listener);

    void showError(String error);

    void setEnabled(boolean enabled);

    void setValue(T value);

    void setVisible(boolean visible);
}
