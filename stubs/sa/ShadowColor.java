// Stand-in for Material's ElevationOverlayProvider as sa.ShadowColor.
package sa;

public final class ShadowColor {
    public boolean enabled;

    public ShadowColor(boolean enabled) {
        this.enabled = enabled;
    }
}
