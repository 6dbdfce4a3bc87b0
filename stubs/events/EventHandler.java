// Stand-in for Firebase's events.EventHandler under the renamed name events.EventHandler.
package events;

public interface EventHandler {
    void handle(Event event);
}
