// Stand-in for kotlinx.coroutines.internal.Symbol as kb.StateToken (also markers.Marker).
package kb;

/** A named marker object; markers are compared by identity, never by name. */
public final class StateToken {
    public final String symbol;
    public final int kind;

    public StateToken(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }
}
