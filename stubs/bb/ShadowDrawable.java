// Stand-in for Material's MaterialShapeDrawable as bb.ShadowDrawable: a filled rectangle whose shadow follows its z.
package bb;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import sa.ShadowColor;

public class ShadowDrawable extends Drawable {
    public final ShadowState drawableState = new ShadowState();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final class ShadowState {
        public ShadowColor elevationOverlay;
        public float elevation;
        /** Sum of the elevations of the view's parents. */
        public float parentElevation;
    }

    /** Recomputes the shadow for the own elevation plus the parents' and redraws. */
    public void updateZ() {
        float z = drawableState.elevation + drawableState.parentElevation;
        paint.setShadowLayer(z, 0f, z / 2f, 0x44000000);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // A plain rectangle that ignores elevationOverlay; MaterialShapeDrawable draws its shape
        // path and tints by elevation.
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
