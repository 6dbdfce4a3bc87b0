// Stand-in for datatransport's SQLiteEventStore also as y9.MessageStore (the same class as y9.q_2): logSink = its encoding.
package y9;

import o9.LogSink;

public class MessageStore extends q_2 {
    public static final LogSink logSink = new LogSink("proto");

    public interface MessageStoreListener extends q_2.a_2<Object, Object> {
    }
}
