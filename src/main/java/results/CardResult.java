/*
 * Card screen outcomes, sent as a Serializable extra by finishWithResult; SUCCESS is the only one.
 */
package results;

/** The outcome of a card screen. */
public enum CardResult {
    SUCCESS
}
