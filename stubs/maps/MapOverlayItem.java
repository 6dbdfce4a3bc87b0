// Stand-in for maps-compose's MapNode as maps.MapOverlayItem.
package maps;

public interface MapOverlayItem {
}
