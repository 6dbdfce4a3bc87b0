// Stand-in for Firebase's events.EventHandler as events.EventHandler.
package events;

public interface EventHandler {
    void handle(Event event);
}
