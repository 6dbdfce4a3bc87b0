// Stand-in for datatransport's SQLiteEventStore also as y9.MessageStore (the same class as y9.q_2).
package y9;

public class MessageStore extends q_2 {
    public interface MessageStoreListener extends q_2.a_2<Object, Object> {
    }
}
