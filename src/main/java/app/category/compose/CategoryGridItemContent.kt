/*
 * Renders one category grid cell for items[index]. A remembered MutableState holds the title,
 * seeded from translatedName, then name, then an empty string; when there is no translatedName,
 * the name also goes to TextResolver.resolve along with a TranslationSetter that writes into that
 * state. categoryView.isOverlayStyle chooses the layout: either an overlay box, where the image, a
 * tinted layer and a centered title share one box, or a box holding a column with the image above
 * the title. Every clickable modifier ends in a click class that calls
 * AMSCategoryComposeView.onItemClick with the view and this item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.category.compose

import android.util.Log
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Applier
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.pages.ui.PageListItem
import c0.y0_2
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import layout.NodeUpdater
import m0.y5_2
import app.sort.j3_2
import app.sort.o2_2
import kotlin.jvm.internal.Ref
import style.ItemStyle
import textutils.TextResolver

/**
 * Constructed by CategoryGridBuilder from its own four fields. The list is read by index on each
 * invocation, so it must still cover every index the grid passes in.
 */
class CategoryGridItemContent(
    val items: List<PageListItem>,
    val categoryView: AMSCategoryComposeView,
    val placeholder: Ref.IntRef,
    val labelStyle: TextStyle
) : (LazyGridItemScope, Int, s0.j_2, Int) -> Unit {
    /**
     * Runs once per cell with that cell's index. The unchecked casts below apply to values taken
     * back from composer.f(). In each layout branch the number of e calls equals the number of E
     * calls, so an edit must keep them balanced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: s0.j_2, changed: Int) {
        var flags = changed
        // flags gains 32 or 16, picked by composer.h(index), only when all the 0x70 bits of
        // changed are zero. For example, changed = 0 becomes 32 or 16, while changed = 0x20 is
        // kept as it is.
        if ((changed and 0x70) == 0) {
            flags = changed or (if (composer.h(index)) 32 else 16)
        }
        // Under mask 0x2d1 (bits 1, 16, 64, 128, 512), the x() path needs exactly bits 16 and 128
        // set and t() true. For example, flags 0x90 passes the mask test, but 0xA0 fails it
        // because bit 16 is clear. With changed = 0, flags is 16 or 32, neither of which gives
        // 144, so the render path runs.
        if ((flags and 0x2d1) == 144 && composer.t()) {
            composer.x()
        } else {
            // Throws IndexOutOfBoundsException for an index at or beyond items.size;
            // CategoryGridBuilder hands items.size over as the count.
            val item = items[index]
            // For example, a null translatedName with name "Bags" gives "Bags". When both are null
            // the result is "", which the title shows unless a TranslationSetter write replaces
            // it.
            val initialTranslation = item.translatedName ?: item.name ?: ""

            // Remembered title state, starting from the translated name when there is one.
            composer.e(-492369756)
            var remembered = composer.f()
            val empty = s0.j_2.a_2.a
            // A new state is made and stored through B only when f() returns the empty sentinel.
            // Any other value is reused, so initialTranslation does not reset a state that already
            // exists, even if the item's names change.
            if (remembered == empty) {
                remembered = mutableStateOf(initialTranslation)
                composer.B(remembered)
            }
            composer.E()
            // Unchecked cast: the slot must hold the MutableState<String> stored just above.
            val translationState = remembered as MutableState<String>

            // Without a translated name the plain name is translated and written into the state.
            composer.e(-1054592500)
            // This tests translatedName, not the state, so the resolve call below runs again on
            // every render of an untranslated cell, even after the state has been filled.
            if (item.translatedName == null) {
                val label = item.name ?: ""
                composer.e(1157296644)
                // The setter is rebuilt when H reports a change for translationState or f() yields
                // the sentinel. Otherwise the earlier value is passed on, and the unchecked cast
                // at resolve assumes it is a (String) -> Unit.
                val stateChanged = composer.H(translationState)
                var callback = composer.f()
                if (stateChanged || callback == empty) {
                    callback = TranslationSetter(translationState)
                    composer.B(callback)
                }
                composer.E()
                TextResolver.resolve(label, callback as (String) -> Unit)
            }
            composer.E()

            // Logs before the layout choice, so it runs on every rendered cell, even when
            // showImage is false or imageUrl is null.
            Log.i("Base Library", "Image --- " + item.imageUrl)
            val view = categoryView
            val overlayStyle = view.isOverlayStyle
            // Crop is used when loadingHandler is null or its useDefaultScale is true, and Fit
            // otherwise; both layouts apply this same rule.
            val defaultScale = ContentScale.Crop
            val customScale = ContentScale.Fit
            val textAlignment = Alignment.Center
            // boxScope.b is called with Alignment.Center twice: for the overlay title's modifier
            // and for the column's modifier.
            val boxScope = androidx.compose.foundation.layout.c_2.a
            val boxAlignment = Alignment.TopStart
            val modifierCompanion = Modifier
            // Both layouts read showImage, itemShape, aspectRatio and textColor from the same
            // view, so changing one of them affects either style.
            if (overlayStyle) {
                // Title drawn over the image inside one box.
                composer.e(-1054592173)
                val zero = 0f
                val sixteen = 16f
                // The column layout's outer box uses the same four values (0, 16, 16, 0) and
                // ItemStyle.applyTo, so change both together to keep the two styles alike.
                val padded = ItemStyle.applyTo(
                    androidx.compose.foundation.layout.e_2.f(modifierCompanion, zero, sixteen, sixteen, zero)
                )
                val backgroundColor = k1.u_2.g
                // Built inside out: padded is combined with backgroundColor and itemShape, then
                // itemShape again, then aspectRatio, and last with a CategoryItemClick that
                // reports this item through onItemClick.
                val boxModifier = androidx.compose.foundation.e_2.c(
                    androidx.compose.foundation.layout.b_2.a(
                        ei.m_2.i(
                            androidx.compose.foundation.c_2.b(padded, backgroundColor, view.itemShape),
                            view.itemShape
                        ),
                        view.aspectRatio
                    ),
                    CategoryItemClick(view, item)
                )
                val textStyle = labelStyle
                composer.e(733328855)
                // Uses TopStart and false, the same arguments the column layout passes for its
                // outer box.
                val measurePolicy = c0.g_2.c(boxAlignment, false, composer)
                composer.e(-1323940314)
                // compositeKey and localMap are read before the node sequence starts; compositeKey
                // is later compared with f() to decide whether the key-hash setter runs.
                val compositeKey = composer.C()
                val localMap = composer.z()
                val nodeConstructor = ComposeUiNode.Constructor
                val boxContent = x1.s_2.a(boxModifier)
                // The composer's u() must be an Applier; anything else makes invalidApplier() throw
                // IllegalStateException before w or A is reached.
                if (composer.u() !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // After s(), exactly one of w(ComposeUiNode.Constructor) or A() runs, chosen by
                // m(). The column layout repeats this pattern for each of its two nodes.
                composer.s()
                if (composer.m()) {
                    composer.w(nodeConstructor)
                } else {
                    composer.A()
                }
                j3_2.f(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                j3_2.f(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                // The key-hash setter runs only when m() is true or f() differs from compositeKey.
                // A run where m() is false and f() already equals compositeKey skips it.
                if (composer.m() || composer.f() != compositeKey) {
                    c0.w_2.b(compositeKey, composer, compositeKey, setCompositeKey)
                }
                boxContent.d(o2_2(composer), composer, 0)
                composer.e(2058660585)
                composer.e(-1663524612)
                // When showImage is false no painter or image call is made, but the e/E pair
                // around this block still runs on both paths.
                if (view.showImage) {
                    // placeholder.element is read on each run and passed through d2.d_2.a as both
                    // the second and third argument. Because placeholder is a shared Ref.IntRef,
                    // any cell that runs after element changes uses the new value.
                    val painter = q6.o_2.b(
                        item.imageUrl,
                        d2.d_2.a(placeholder.element, composer),
                        d2.d_2.a(placeholder.element, composer),
                        null,
                        null,
                        composer,
                        576,
                        504
                    )
                    val handler = view.loadingHandler
                    // For example, a set loadingHandler with useDefaultScale false gives Fit,
                    // while a null handler gives Crop.
                    val contentScale: ContentScale =
                        if (handler == null || handler.useDefaultScale) defaultScale else customScale
                    // Here the click wrapper e_2.c is outermost, around ei.m_2.i; the column
                    // layout nests them the other way round. Compose applies modifiers in chain
                    // order, so swapping them may change behaviour.
                    z.q0_2.a(
                        painter,
                        "",
                        androidx.compose.foundation.e_2.c(
                            ei.m_2.i(
                                androidx.compose.foundation.layout.b_2.a(
                                    androidx.compose.foundation.c_2.b(
                                        androidx.compose.foundation.layout.f_2.c(modifierCompanion),
                                        backgroundColor,
                                        view.itemShape
                                    ),
                                    view.aspectRatio
                                ),
                                view.itemShape
                            ),
                            CategoryItemImageClick(view, item)
                        ),
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composer,
                        48,
                        104
                    )
                }
                composer.E()
                // Emitted after the image and before the title. It uses overlayBackground with the
                // same itemShape and aspectRatio as the image.
                c0.g_2.a(
                    androidx.compose.foundation.layout.b_2.a(
                        ei.m_2.i(
                            androidx.compose.foundation.c_2.a(modifierCompanion, view.overlayBackground, view.itemShape, 4),
                            view.itemShape
                        ),
                        view.aspectRatio
                    ),
                    composer,
                    0
                )
                // The title modifier is centered through boxScope.b, then given 15, 10, 15, 10
                // through e_2.f.
                val aligned = boxScope.b(modifierCompanion, textAlignment)
                val horizontalPadding = 15f
                val verticalPadding = 10f
                val textModifier = androidx.compose.foundation.layout.e_2.f(
                    aligned, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                )
                // Reading translationState.value here lets a later TranslationSetter write appear
                // the next time this content runs. labelStyle and TextAlign.Center shape the text.
                y5_2.b(
                    translationState.value, textModifier, view.textColor, 0L, null, null, null, 0L, null,
                    TextAlign.Center, 0L, 2, false, 0, 0, null, textStyle, composer, 0, 48, 62968
                )
                // These four E calls and one F, together with the E after the image block, balance
                // the five e calls in this branch and its single node sequence.
                composer.E()
                composer.F()
                composer.E()
                composer.E()
                composer.E()
            } else {
                // Image above the title in a column.
                composer.e(-1054589686)
                val zero = 0f
                val ten = 10f
                // Without an image the title gets (0, 50, 10, 10); with one it gets (3, 6, 3, 0),
                // so textPadding depends on showImage.
                var textPadding = y0_2(zero, 50f, ten, ten)
                if (view.showImage) {
                    val three = 3f
                    textPadding = y0_2(three, 6f, three, zero)
                }
                val fillWidth = androidx.compose.foundation.layout.f_2.f(modifierCompanion)
                val sixteen = 16f
                // Repeats the overlay layout's 0, 16, 16, 0 values and ItemStyle.applyTo, on a
                // modifier first passed through f_2.f. Its click handler is
                // CategoryItemTitleClick.
                val boxModifier = androidx.compose.foundation.e_2.c(
                    ItemStyle.applyTo(
                        androidx.compose.foundation.layout.e_2.f(fillWidth, zero, sixteen, sixteen, zero)
                    ),
                    CategoryItemTitleClick(view, item)
                )
                val textStyle = labelStyle
                composer.e(733328855)
                val measurePolicy = c0.g_2.c(boxAlignment, false, composer)
                composer.e(-1323940314)
                val compositeKey = composer.C()
                val localMap = composer.z()
                val nodeConstructor = ComposeUiNode.Constructor
                val boxContent = x1.s_2.a(boxModifier)
                if (composer.u() !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.s()
                if (composer.m()) {
                    composer.w(nodeConstructor)
                } else {
                    composer.A()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                j3_2.f(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                j3_2.f(composer, localMap, setLocalMap)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                if (composer.m() || composer.f() != compositeKey) {
                    c0.w_2.b(compositeKey, composer, compositeKey, setCompositeKey)
                }
                boxContent.d(o2_2(composer), composer, 0)
                composer.e(2058660585)
                // The column modifier starts from f_2.f and Alignment.Center, and its policy is
                // built from Arrangement.Top and Alignment.Start.
                val columnModifier = boxScope.b(androidx.compose.foundation.layout.f_2.f(modifierCompanion), textAlignment)
                composer.e(-483455358)
                val columnPolicy = c0.o_2.a(Arrangement.Top, Alignment.Start, composer)
                composer.e(-1323940314)
                val columnKey = composer.C()
                val columnLocalMap = composer.z()
                val columnContent = x1.s_2.a(columnModifier)
                if (composer.u() !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.s()
                if (composer.m()) {
                    composer.w(nodeConstructor)
                } else {
                    composer.A()
                }
                // Unlike the outer box, here the key-hash setter is gated on applyPolicies' result
                // instead of m(). Because || short-circuits, f() is called only when that result
                // is false.
                if (NodeUpdater.applyPolicies(composer, columnPolicy, setMeasurePolicy, composer, columnLocalMap, setLocalMap) ||
                    composer.f() != columnKey
                ) {
                    c0.w_2.b(columnKey, composer, columnKey, setCompositeKey)
                }
                columnContent.d(o2_2(composer), composer, 0)
                composer.e(2058660585)
                composer.e(-1875972529)
                // Uses the same painter and scale rule as the overlay layout. The colour k1.u_2.g
                // is the value the overlay layout calls backgroundColor, and the click handler is
                // CategoryItemLabelClick.
                if (view.showImage) {
                    val painter = q6.o_2.b(
                        item.imageUrl,
                        d2.d_2.a(placeholder.element, composer),
                        d2.d_2.a(placeholder.element, composer),
                        null,
                        null,
                        composer,
                        576,
                        504
                    )
                    val handler = view.loadingHandler
                    val contentScale: ContentScale =
                        if (handler == null || handler.useDefaultScale) defaultScale else customScale
                    z.q0_2.a(
                        painter,
                        "",
                        ei.m_2.i(
                            androidx.compose.foundation.e_2.c(
                                androidx.compose.foundation.layout.b_2.a(
                                    androidx.compose.foundation.c_2.b(
                                        androidx.compose.foundation.layout.f_2.c(modifierCompanion),
                                        k1.u_2.g,
                                        view.itemShape
                                    ),
                                    view.aspectRatio
                                ),
                                CategoryItemLabelClick(view, item)
                            ),
                            view.itemShape
                        ),
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composer,
                        48,
                        104
                    )
                }
                composer.E()
                val value = translationState.value
                val horizontalAlignment = Alignment.CenterHorizontally
                // Placed after the image in the column, centered through HorizontalAlignElement
                // and combined with textPadding through e_2.c.
                y5_2.b(
                    value,
                    androidx.compose.foundation.layout.e_2.c(HorizontalAlignElement(horizontalAlignment), textPadding),
                    view.textColor, 0L, null, null, null, 0L, null,
                    TextAlign.Center, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 54776
                )
                // With the E after the image block, these seven E and two F calls balance the
                // eight e calls made since this branch began and the two node sequences, for the
                // box and for the column.
                composer.E()
                composer.F()
                composer.E()
                composer.E()
                composer.E()
                composer.F()
                composer.E()
                composer.E()
                composer.E()
            }
        }
    }
}
