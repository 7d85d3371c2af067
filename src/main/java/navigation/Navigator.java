/*
 * Marker type for navigation; ActivityNavigator is the implementation shown.
 */
package navigation;

public interface Navigator {
}
