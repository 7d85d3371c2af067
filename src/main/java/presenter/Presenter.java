/*
 * Empty generic marker for presenters; S is only a type parameter here.
 */
package presenter;

public interface Presenter<S> {
}
