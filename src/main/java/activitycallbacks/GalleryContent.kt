/*
 * Builds the gallery's row composition. It picks a tile shape from activity.shapeSpec and keeps
 * one remembered holder of a coroutine scope for the life of the composition. The shape holder,
 * that scope and the list state go to GalleryRowContent, which lays out the tiles and starts the
 * scroll.
 */
package activitycallbacks

import androidx.compose.runtime.Composer
import app.garvaro.android.ui.activities.GalleryActivity
import d0.o0_2
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Ref
import app.sort.b0_2
import app.sort.l0_2
import shapes.ShapeFactory

class GalleryContent(
    private val activity: GalleryActivity
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Shared by reference with the row and every tile, so all tiles use one shape.
            val selectionState = Ref.ObjectRef<Shape>()
            selectionState.element = i0.g_2.a(10)
            // An empty shapeSpec keeps the default from i0.g_2.a(10); any other spec replaces it.
            if (activity.shapeSpec.length > 0) {
                selectionState.element = ShapeFactory.fromSpec(activity.shapeSpec, 1.0f)
            }

            val listState = o0_2.a(composer)
            composer.startReplaceableGroup(773894976)
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // The scope holder is created only on first composition and reused afterwards, so
            // scroll launches share one scope across recompositions.
            if (remembered == Composer.Empty) {
                val coroutineScope = l0_2.f(composer)
                val canceller = b0_2(coroutineScope)
                composer.updateRememberedValue(canceller)
                remembered = canceller
            }
            composer.endReplaceableGroup()
            val galleryScope = (remembered as b0_2).n
            composer.endReplaceableGroup()
            d0.a_2.b(
                null, listState, null,
                false, null, null,
                null, false,
                GalleryRowContent(activity, galleryScope, selectionState, listState),
                composer, 0, 253
            )
        } else {
            // Nothing this group depends on changed, so the previous output is kept.
            composer.skipToGroupEnd()
        }
    }
}
