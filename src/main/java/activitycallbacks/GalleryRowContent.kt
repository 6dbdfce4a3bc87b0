/*
 * Fills the gallery row with one tile per image. Right after, it launches a scroll to the selected
 * tile on the remembered scope.
 */
package activitycallbacks

import app.garvaro.android.ui.activities.GalleryActivity
import d0.h0_2
import d0.i0_2
import d0.k0_2
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GalleryRowContent(
    private val activity: GalleryActivity,
    private val scope: CoroutineScope,
    private val selectionState: Ref.ObjectRef<Shape>,
    private val listState: k0_2
) : (i0_2) -> Unit {
    override fun invoke(lazyRow: i0_2) {
        val size = activity.images.size
        val itemContent = GalleryItemContent(selectionState, activity)
        // An empty images list registers zero tiles, but the scroll is still launched.
        lazyRow.a(size, null, h0_2.n, a1.a_2(-2042567654, itemContent, true))
        // A scroll launches on every invocation, after the items are registered.
        scope.launch {
            scrollToSelectedTile(listState, activity)
        }
    }
}
