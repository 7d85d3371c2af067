/*
 * Computes one value on first demand and returns that cached value to later calls.
 */
package lang;

import kotlin.jvm.functions.Function0;

/**
 * Runs its provider on the first getValue() and keeps the value for every later call.
 */
public class Lazy<T> {
    private Function0<? extends T> provider;
    private T value;

    public Lazy(Function0<? extends T> provider) {
        this.provider = provider;
    }

    public final T getValue() {
        if (provider != null) {
            value = provider.invoke();
            // A null provider marks the value as computed, so a null result is not computed again;
            // if invoke throws, the provider is kept and the next call runs it again.
            provider = null;
        }
        return value;
    }
}
