/*
 * Composes one gallery tile. It works out whether the index changed, builds a padded, shaped,
 * clickable modifier whose extra value marks the selected tile, and emits a box layout node by
 * hand. The image for activity.images[index] goes inside that box. Clicks go to
 * GalleryItemClickAction, which updates selectedIndex for the next composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package activitycallbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import app.garvaro.android.R
import app.garvaro.android.ui.activities.GalleryActivity
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier
import kotlin.jvm.internal.Ref

// Content of one LazyRow tile: a clickable, bordered box holding the image
class GalleryItemContent(
    private val selectionState: Ref.ObjectRef<Shape>,
    private val activity: GalleryActivity
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 112) == 0) {
            // When the caller left the index bits unset, they are filled in: 32 if index differs
            // from last composition, 16 if not.
            dirty = changed or if (composer.changed(index)) 32 else 16
        }
        // Trace: changed 0 and an unchanged index give dirty 16, and 16 and 721 is 16, not 144, so
        // the tile is still composed.
        if ((dirty and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val paddedModifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 4f)
        // The value passed is 1f only when this tile's index equals activity.selectedIndex. With
        // selectedIndex 3, tile 3 gets 1f and every other tile gets 0f.
        val boxModifier = a7.r.c(
            androidx.compose.foundation.e_2.c(
                ei.m_2.i(paddedModifier, selectionState.element),
                GalleryItemClickAction(activity, index)
            ),
            if (activity.selectedIndex == index) 1f else 0f,
            k1.u_2.c,
            selectionState.element
        )

        composer.startReplaceableGroup(733328855)
        val measurePolicy = c0.g_2.c(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = x1.s_2.a(boxModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created on first insertion; on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        s0.j3_2.f(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        s0.j3_2.f(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only for a new node or when the remembered hash differs, so
        // unchanged nodes are not rewritten.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            c0.w_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        androidx.activity.t.materializeAndStartGroup(0, materializer, SkippableUpdater<Any>(composer), composer, 2058660585)

        // The same selectionState shape shapes both the box and the 80f image. img_placeholder is
        // passed twice, once in each of the two placeholder slots.
        z.q0_2.a(
            q6.o_2.b(
                activity.images[index],
                d2.d_2.a(R.drawable.img_placeholder, composer),
                d2.d_2.a(R.drawable.img_placeholder, composer),
                null, null, composer, 576, 504
            ),
            "",
            ei.m_2.i(androidx.compose.foundation.layout.f_2.l(Modifier.Companion, 80f), selectionState.element),
            null,
            ContentScale.Crop,
            0.0f,
            null,
            composer,
            24624,
            104
        )
        ai.r.e(composer)
    }
}
