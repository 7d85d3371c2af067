// Stand-in for Google Play services' identity client options.
package hint;

public final class HintClientOptions {
}
