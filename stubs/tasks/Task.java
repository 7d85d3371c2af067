// Stand-in for Google Play services' Task.
package tasks;

/**
 * Empty here, while the real Task declares its listener and result methods.
 */
public abstract class Task<R> {
}
