// Stand-in for maps-compose's MapNode under the renamed name maps.MapOverlayItem.
package maps;

public interface MapOverlayItem {
}
