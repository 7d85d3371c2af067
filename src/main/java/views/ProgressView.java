/*
 * Empty marker for a progress display; ProgressIndicator wraps a ProgressBar.
 */
package views;

public interface ProgressView {
}
