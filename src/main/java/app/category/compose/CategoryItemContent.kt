/*
 * Composes one row of a category list for the index it is given. The row title lives in a
 * MutableState seeded from displayName, then name, then the empty string. When displayName is
 * null, the raw name is also handed to TextResolver.resolve together with a CategoryTitleSetter
 * wrapping that state. useAltLayout and showArrow then pick one of three rows, built from a
 * CategoryImage, the title text and, in two of them, an arrow icon when the category has children.
 * Each part gets its own click object made from view and the category, and colours, text style,
 * image shape and compactMode all come from view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.category.compose

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.pages.ui.PageListItem
import app.garvaro.android.R

import c0.e1_2
import c0.f1_2
import c0.y0_2

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

import kotlin.jvm.internal.Lambda
import textutils.TextResolver

import m0.y5_2

import app.sort.j3_2
import app.sort.o2_2

/**
 * One instance serves every index of the list. It keeps the whole list plus three flags, and index
 * picks the category only when invoke runs, so an index outside categories makes categories[index]
 * throw IndexOutOfBoundsException. Lambda<Unit>(4) matches the four parameters of invoke.
 */
class CategoryItemContent(val categories: List<PageListItem>,
                          val useAltLayout: Boolean,
                          val view: AMSCategoryComposeView,
                          val showArrow: Boolean) :
    Lambda<Unit>(4),
    Function4<LazyItemScope, Int, s0.j_2, Int, Unit>
{
    override fun invoke(scope: LazyItemScope,
                        index: Int,
                        composer: s0.j_2,
                        changed: Int)
    {
        var dirty = changed
        // If changed has none of the 0x70 bits set, one of them is filled in from
        // composer.h(index): 32 when it returns true, 16 otherwise. For example, changed = 0 with
        // h false gives dirty = 16.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composer.h(index)) 32 else 16)
        }
        // The body is skipped, with composer.x() as the only call, just when dirty masked by 0x2d1
        // equals exactly 144 and composer.t() is true. Example: changed = 128 and h false give
        // dirty = 144, which can skip; dirty = 32 masks to 0 and always runs the body.
        if ((dirty and 0x2d1) == 144 && composer.t()) {
            composer.x()
            return
        }
        val categoryData = this.categories[index]
        // The starting title falls back from displayName to name to the empty string: displayName
        // null and name "Shoes" start as "Shoes", and both null start as "".
        var initialTitle = categoryData.displayName
        var name = ""
        if (initialTitle == null) {
            initialTitle = categoryData.name
            if (initialTitle == null) {
                initialTitle = ""
            }
        }
        composer.e(-492369756)
        var remembered = composer.f()
        val empty = s0.j_2.a_2.a
        // A new MutableState seeded with initialTitle is made only when composer.f() returns the
        // sentinel s0.j_2.a_2.a. Any other value read back is cast and reused as it is, and
        // initialTitle is then not applied to it.
        if (remembered === empty) {
            remembered = mutableStateOf(initialTitle)
            composer.B(remembered)
        }
        composer.E()
        val titleState = remembered as MutableState<String>
        composer.e(-155709410)
        // Only items without displayName go through TextResolver; one with displayName shows it
        // and never calls resolve. A null name reaches resolve as the empty string already held in
        // name.
        if (categoryData.displayName == null) {
            val rawName = categoryData.name
            if (rawName != null) {
                name = rawName
            }
            composer.e(1157296644)
            val stateChanged = composer.H(titleState)
            var setter = composer.f()
            // The callback object is rebuilt when composer.H(titleState) returns true or the value
            // read back is the sentinel. Otherwise the object read back is passed to resolve as it
            // is.
            if (stateChanged || setter === empty) {
                setter = CategoryTitleSetter(titleState)
                composer.B(setter)
            }
            composer.E()
            // This block is reached on every invocation that is not skipped, so resolve runs again
            // for this item each time, not only when the state is first made.
            @Suppress("UNCHECKED_CAST")
            TextResolver.resolve(name, setter as Function1<String, Unit>)
        }
        composer.E()
        val boxScope = androidx.compose.foundation.layout.c_2.a
        val contentAlignment = Alignment.TopStart
        val rowScope = c0.h1_2.a
        val verticalAlignment = Alignment.CenterVertically
        val colorFilterHelper = k1.n_2.a
        val arrowAlignment = Alignment.CenterEnd
        val modifier = Modifier
        if (this.useAltLayout) {
            composer.e(-155709155)
            val spacing = 10f
            // Only the first item, index 0, gets 20 as topPadding; every later item gets 10, the
            // same spacing passed to i0.g_2.a and to the row values below.
            val topPadding = if (index == 0) 20f else spacing
            val background = androidx.compose.foundation.c_2.c(g7.e_2.a(androidx.compose.foundation.layout.f_2.f(modifier)),
                    k1.u_2.g)
            val none = 0f
            val endPadding = 16f
            val boxModifier = androidx.compose.foundation.layout.e_2.f(background, none, topPadding, endPadding, none)
            composer.e(733328855)
            val boxPolicy = c0.g_2.c(contentAlignment, false, composer)
            composer.e(-1323940314)
            val boxKeyHash = composer.C()
            val boxLocals = composer.z()
            val nodeFactory = ComposeUiNode.Constructor
            val boxContent = x1.s_2.a(boxModifier)
            // invalidApplier() from the Compose runtime throws, so composition stops here whenever
            // composer.u() is not an Applier. The same guard precedes every row and box below.
            if (composer.u() !is Applier<*>) {
                invalidApplier()
            }
            composer.s()
            // ComposeUiNode.Constructor is handed to composer.w only when composer.m() is true;
            // otherwise composer.A() is called and the factory is not used.
            if (composer.m()) {
                composer.w(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            j3_2.f(composer, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            j3_2.f(composer, boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // c0.w_2.b gets the key hash when composer.m() is true or composer.f() returns
            // something other than boxKeyHash; if m() is false and f() already returns boxKeyHash,
            // the call is skipped. In the row and arrow boxes below, the result of kc.s_2.g takes
            // the place of m() in this check.
            if (composer.m() || composer.f() != boxKeyHash) {
                c0.w_2.b(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            // materializeAndStartGroup gets the box content, o2_2(composer) and 2058660585 in one
            // call. The default layout below instead calls boxContent.d and then
            // composer.e(2058660585) separately.
            androidx.activity.t.materializeAndStartGroup(0, boxContent, o2_2(composer), composer, 2058660585)
            if (this.showArrow) {
                // Title first, image at the end; the whole row is clickable
                composer.e(184546862)
                // The row modifier chains rowBackgroundColor with i0.g_2.a(10f), then the values
                // 16, 10, 10, 10, then AltEndImageRowClick for the row itself. The image below
                // carries its own AltEndImageClick, so row and image hold different click objects.
                val rowModifier = androidx.compose.foundation.e_2.c(androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.f_2.f(modifier),
                        this.view.rowBackgroundColor, i0.g_2.a(spacing), 4), endPadding, spacing, spacing, spacing),
                        AltEndImageRowClick(this.view, categoryData))
                composer.e(693286680)
                val rowPolicy = e1_2.a(Arrangement.Start, verticalAlignment, composer)
                composer.e(-1323940314)
                val rowKeyHash = composer.C()
                val rowLocals = composer.z()
                val rowContent = x1.s_2.a(rowModifier)
                if (composer.u() !is Applier<*>) {
                    invalidApplier()
                }
                composer.s()
                if (composer.m()) {
                    composer.w(nodeFactory)
                } else {
                    composer.A()
                }
                if (kc.s_2.g(composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals) || composer.f() != rowKeyHash) {
                    c0.w_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                androidx.activity.t.materializeAndStartGroup(0, rowContent, o2_2(composer), composer, 2058660585)
                val verticalPadding = 30f
                val values = y0_2(none, verticalPadding, spacing, verticalPadding)
                // compactMode keeps only the 10 in the third slot and drops the 30 in the second
                // and fourth; a non-compact row uses 0, 30, 10, 30.
                val padding = if (this.view.compactMode) y0_2(none, none, spacing, none) else values
                val titleText = titleState.value
                val textModifier = rowScope.b(f1_2.a(androidx.compose.foundation.layout.e_2.c(modifier, padding), 1.0f))
                // The same y5_2.b argument list draws the title in all three rows, with colour and
                // style taken from view, so a change to title styling has to be repeated in each.
                y5_2.b(titleText, textModifier, this.view.textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0,
                        null, this.view.textStyle, composer, 0, 3120, 55288)
                val imageSize = androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.f_2.o(modifier,
                        70f))
                // The image modifier chain is the same in every row: built from 70f, then
                // imageBackgroundColor in imageShape, imageAspectRatio, a click object, and
                // finally ei.m_2.i with imageShape, all passed through rowScope.b. Only the click
                // class differs between rows.
                AMSCategoryComposeView.CategoryImage(this.view, categoryData,
                        rowScope.b(ei.m_2.i(androidx.compose.foundation.e_2.c(
                                androidx.compose.foundation.layout.b_2.a(
                                        androidx.compose.foundation.c_2.b(imageSize,
                                                this.view.imageBackgroundColor,
                                                this.view.imageShape),
                                        this.view.imageAspectRatio), AltEndImageClick(this.view, categoryData)),
                                this.view.imageShape)), composer, 520)
                // These closing calls follow the row content and must stay in step with the calls
                // that opened the row above. The outer box's own closing run comes after the
                // branch.
                composer.E()
                composer.F()
                composer.E()
                composer.E()
                composer.E()
            } else {
                // Image first, then the title and an arrow when the category has children
                composer.e(184548713)
                // Here the row modifier has values 10, 10, 16, 10 and no click object of its own;
                // the image, the title and the arrow each carry a separate one.
                val rowModifier = androidx.compose.foundation.layout.e_2.f(androidx.compose.foundation.c_2.a(androidx.compose.foundation.layout.f_2.f(modifier),
                        this.view.rowBackgroundColor, i0.g_2.a(spacing), 4), spacing, spacing, endPadding, spacing)
                composer.e(693286680)
                val rowPolicy = e1_2.a(Arrangement.Start, verticalAlignment, composer)
                composer.e(-1323940314)
                val rowKeyHash = composer.C()
                val rowLocals = composer.z()
                val rowContent = x1.s_2.a(rowModifier)
                if (composer.u() !is Applier<*>) {
                    invalidApplier()
                }
                composer.s()
                if (composer.m()) {
                    composer.w(nodeFactory)
                } else {
                    composer.A()
                }
                if (kc.s_2.g(composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals) || composer.f() != rowKeyHash) {
                    c0.w_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                androidx.activity.t.materializeAndStartGroup(0, rowContent, o2_2(composer), composer, 2058660585)
                val imageSize = androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.f_2.o(modifier,
                        70f))
                AMSCategoryComposeView.CategoryImage(this.view, categoryData,
                        rowScope.b(ei.m_2.i(androidx.compose.foundation.e_2.c(
                                androidx.compose.foundation.layout.b_2.a(
                                        androidx.compose.foundation.c_2.b(imageSize,
                                                this.view.imageBackgroundColor,
                                                this.view.imageShape),
                                        this.view.imageAspectRatio), AltStartImageClick(this.view, categoryData)),
                                this.view.imageShape)), composer, 520)
                val verticalPadding = 30f
                val textEndPadding = 20f
                val values2 = y0_2(none, verticalPadding, textEndPadding, verticalPadding)
                // compactMode gives the title 16 and 20 in the first and third slots with no 30
                // vertical values; otherwise it gets 0, 30, 20, 30.
                val padding = if (this.view.compactMode) y0_2(endPadding, none, textEndPadding, none) else values2
                val titleText = titleState.value
                val textModifier = f1_2.a(androidx.compose.foundation.e_2.c(
                        androidx.compose.foundation.layout.e_2.c(rowScope.b(modifier), padding),
                        AltTitleClick(this.view, categoryData)), 1.0f)
                y5_2.b(titleText, textModifier, this.view.textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0,
                        null, this.view.textStyle, composer, 0, 3120, 55288)
                // The arrow box is composed only when children is non-null and holds at least one
                // entry. A null or empty list leaves just the image and the title in the row.
                val children = categoryData.children
                if (children != null) {
                    if (!children.isEmpty()) {
                        val arrowBoxModifier = rowScope.b(androidx.compose.foundation.layout.e_2.f(modifier, none, none, none,
                                none))
                        composer.e(733328855)
                        val arrowPolicy = c0.g_2.c(contentAlignment, false, composer)
                        composer.e(-1323940314)
                        val arrowKeyHash = composer.C()
                        val arrowLocals = composer.z()
                        val arrowContent = x1.s_2.a(arrowBoxModifier)
                        if (composer.u() !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.s()
                        if (composer.m()) {
                            composer.w(nodeFactory)
                        } else {
                            composer.A()
                        }
                        if (kc.s_2.g(composer, arrowPolicy, setMeasurePolicy, composer, arrowLocals, setLocals) || composer.f() != arrowKeyHash) {
                            c0.w_2.b(arrowKeyHash, composer, arrowKeyHash, setKeyHash)
                        }
                        androidx.activity.t.materializeAndStartGroup(0, arrowContent, o2_2(composer), composer, 2058660585)
                        val arrowIcon = d2.d_2.a(R.drawable.ic_arrow_next, composer)
                        val arrowModifier = androidx.compose.foundation.e_2.c(boxScope.b(androidx.compose.foundation.layout.f_2.l(modifier,
                                14f), arrowAlignment), AltArrowClick(this.view, categoryData))
                        // The arrow tint is textColor with 0.5f passed to k1.u_2.b. On API 29
                        // (Build.VERSION_CODES.Q) and above, the colour filter comes from
                        // colorFilterHelper.a(tint, 5); below it, a PorterDuffColorFilter is built
                        // from k1.w_2.i(tint) and k1.a_2.b(5). Both paths use the same tint and
                        // the value 5.
                        val tint = k1.u_2.b(this.view.textColor, 0.5f)
                        z.q0_2.a(arrowIcon, "", arrowModifier, null, null, 0.0f,
                                k1.m_2(tint, 5,
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) colorFilterHelper.a(tint, 5)
                                        else PorterDuffColorFilter(k1.w_2.i(tint), k1.a_2.b(5))), composer, 56, 56)
                        ai.r.e(composer)
                    }
                }
                composer.E()
                composer.F()
                composer.E()
                composer.E()
                composer.E()
            }
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
        } else {
            // In the default layout, every item, including index 0, gets the same 20 in the box's
            // second slot. The row inside is passed Alignment.Center through boxScope.b and uses
            // the same k1.u_2.g colour as the box.
            composer.e(-155703819)
            val none = 0f
            val filled = androidx.compose.foundation.layout.f_2.f(modifier)
            val backgroundColor = k1.u_2.g
            val background = androidx.compose.foundation.c_2.c(filled, backgroundColor)
            val verticalPadding = 20f
            val endPadding = 16f
            val boxModifier = androidx.compose.foundation.layout.e_2.f(background, none, verticalPadding, endPadding, none)
            composer.e(733328855)
            val boxPolicy = c0.g_2.c(contentAlignment, false, composer)
            composer.e(-1323940314)
            val boxKeyHash = composer.C()
            val boxLocals = composer.z()
            val nodeFactory = ComposeUiNode.Constructor
            val boxContent = x1.s_2.a(boxModifier)
            if (composer.u() !is Applier<*>) {
                invalidApplier()
            }
            composer.s()
            if (composer.m()) {
                composer.w(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            j3_2.f(composer, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            j3_2.f(composer, boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.m() || composer.f() != boxKeyHash) {
                c0.w_2.b(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            boxContent.d(o2_2(composer), composer, 0)
            composer.e(2058660585)
            val rowModifier = boxScope.b(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.f_2.f(modifier),
                    backgroundColor, i0.g_2.a(10f)), Alignment.Center)
            composer.e(693286680)
            val rowPolicy = e1_2.a(Arrangement.Start, verticalAlignment, composer)
            composer.e(-1323940314)
            val rowKeyHash = composer.C()
            val rowLocals = composer.z()
            val rowContent = x1.s_2.a(rowModifier)
            if (composer.u() !is Applier<*>) {
                invalidApplier()
            }
            composer.s()
            if (composer.m()) {
                composer.w(nodeFactory)
            } else {
                composer.A()
            }
            if (kc.s_2.g(composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals) || composer.f() != rowKeyHash) {
                c0.w_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.activity.t.materializeAndStartGroup(0, rowContent, o2_2(composer), composer, 2058660585)
            val imageSize = androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.f_2.o(modifier,
                    70f))
            // Each part carries its own click object: ImageClick on the image here, TitleClick on
            // the title and ArrowClick on the arrow.
            AMSCategoryComposeView.CategoryImage(this.view, categoryData,
                    rowScope.b(ei.m_2.i(androidx.compose.foundation.e_2.c(
                            androidx.compose.foundation.layout.b_2.a(
                                    androidx.compose.foundation.c_2.b(imageSize,
                                            this.view.imageBackgroundColor,
                                            this.view.imageShape),
                                    this.view.imageAspectRatio), ImageClick(this.view, categoryData)),
                            this.view.imageShape)), composer, 520)
            val values3 = y0_2(none, verticalPadding, endPadding, verticalPadding)
            // The vertical value is the same 20 used for the box; compactMode replaces 0, 20, 16,
            // 20 with 16, 0, 16, 0.
            val padding = if (this.view.compactMode) y0_2(endPadding, none, endPadding, none) else values3
            val titleText = titleState.value
            val textModifier = androidx.compose.foundation.e_2.c(f1_2.a(
                    androidx.compose.foundation.layout.e_2.c(rowScope.b(modifier), padding), 1.0f),
                    TitleClick(this.view, categoryData))
            y5_2.b(titleText, textModifier, this.view.textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0,
                    null, this.view.textStyle, composer, 0, 3120, 55288)
            // The same children rule as the alternate row applies: no arrow for a null or empty
            // list. Here the arrow box gets rowScope.b(modifier) with no padding values.
            val children = categoryData.children
            if (children != null) {
                if (!children.isEmpty()) {
                    val arrowBoxModifier = rowScope.b(modifier)
                    composer.e(733328855)
                    val arrowPolicy = c0.g_2.c(contentAlignment, false, composer)
                    composer.e(-1323940314)
                    val arrowKeyHash = composer.C()
                    val arrowLocals = composer.z()
                    val arrowContent = x1.s_2.a(arrowBoxModifier)
                    if (composer.u() !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.w(nodeFactory)
                    } else {
                        composer.A()
                    }
                    if (kc.s_2.g(composer, arrowPolicy, setMeasurePolicy, composer, arrowLocals, setLocals) || composer.f() != arrowKeyHash) {
                        c0.w_2.b(arrowKeyHash, composer, arrowKeyHash, setKeyHash)
                    }
                    androidx.activity.t.materializeAndStartGroup(0, arrowContent, o2_2(composer), composer, 2058660585)
                    val arrowIcon = d2.d_2.a(R.drawable.ic_arrow_next, composer)
                    val arrowModifier = androidx.compose.foundation.e_2.c(boxScope.b(androidx.compose.foundation.layout.f_2.l(modifier,
                            14f), arrowAlignment), ArrowClick(this.view, categoryData))
                    val tint = k1.u_2.b(this.view.textColor, 0.5f)
                    z.q0_2.a(arrowIcon, "", arrowModifier, null, null, 0.0f,
                            k1.m_2(tint, 5,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) colorFilterHelper.a(tint, 5)
                                    else PorterDuffColorFilter(k1.w_2.i(tint), k1.a_2.b(5))), composer, 56, 56)
                    ai.r.e(composer)
                }
            }
            // Two closing runs end this branch, the first after the row content and the second
            // after the box opened above it. A change to either opening sequence needs a matching
            // change here.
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
