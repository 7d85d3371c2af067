/*
 * Adds get() as another name for getValue(), so a view found through the provider is looked up
 * only once.
 */
package lang;

import kotlin.jvm.functions.Function0;

/** A lazily found view: get() looks it up once, on the first call. */
public final class LazyView<T> extends Lazy<T> {
    public LazyView(Function0<? extends T> provider) {
        super(provider);
    }

    public T get() {
        return getValue();
    }
}
