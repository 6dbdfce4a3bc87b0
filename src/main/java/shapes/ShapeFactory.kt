package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShapeFactory {
    /**
     * spec: one corner radius in dp ("12") or four ("topStart,topEnd,bottomEnd,bottomStart"),
     * each multiplied by scale; values that are not numbers count as 0.
     */
    fun fromSpec(spec: String, scale: Float): Shape {
        // "12" at scale 2 gives 24 dp on every corner; an empty spec gives 0.
        val r = spec.split(',').map { (it.trim().toFloatOrNull() ?: 0f) * scale }
        // One to three values use only the first; values after the fourth are ignored.
        return if (r.size >= 4) RoundedCornerShape(r[0].dp, r[1].dp, r[2].dp, r[3].dp) else RoundedCornerShape(r[0].dp)
    }
}
