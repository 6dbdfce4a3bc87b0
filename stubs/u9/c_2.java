// Stand-in for datatransport's LogEventDropped as u9.c_2: a_2 = Reason.
package u9;

public final class c_2 {
    private c_2() {
    }

    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
