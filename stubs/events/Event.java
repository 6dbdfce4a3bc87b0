// Stand-in for Firebase's events.Event as events.Event: a payload and its type.
package events;

public final class Event<T> {
    public final Class<T> type;
    public final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }
}
