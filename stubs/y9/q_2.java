// Stand-in for datatransport's SQLiteEventStore as y9.q_2: b = recordLogEventDropped (kept in memory), a_2 = its Function.
package y9;

import java.util.LinkedHashMap;
import java.util.Map;

import u9.c_2;

public class q_2 {
    public interface a_2<T, U> {
        U apply(T value);
    }

    /** Dropped-event counts by log source, then by reason. */
    public final Map<String, Map<c_2.a_2, Long>> dropped = new LinkedHashMap<>();

    public synchronized void b(long count, c_2.a_2 reason, String logSource) {
        Map<c_2.a_2, Long> byReason = dropped.get(logSource);
        if (byReason == null) {
            byReason = new LinkedHashMap<>();
            dropped.put(logSource, byReason);
        }
        Long previous = byReason.get(reason);
        byReason.put(reason, (previous == null ? 0L : previous) + count);
    }
}
