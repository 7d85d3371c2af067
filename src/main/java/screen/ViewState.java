/*
 * Empty generic marker for view states, with no members.
 */
package screen;

public interface ViewState<T> {
}
