/*
 * Composes one tag of a tag list for the index it is given: the tag's title sits alone in a box
 * that carries a TagClickListener for that index. The title is kept in a MutableState that starts
 * from displayName, then name, then the empty string. When displayName is null, the raw name also
 * goes to TextResolver.resolve with a TagTitleSetter wrapping that state. The skip check on
 * changed and composer.h(index) follows the same rule as in CategoryItemContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.category.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

import app.pages.ui.PageListItem

import kotlin.jvm.internal.Lambda
import textutils.TextResolver

import m0.y5_2

import app.sort.j3_2
import app.sort.o2_2

class TagItemContent(val view: AMSTagComposeView,
                     val tags: List<PageListItem>) :
    Lambda<Unit>(4),
    Function4<LazyItemScope, Int, s0.j_2, Int, Unit>
{
    override fun invoke(scope: LazyItemScope,
                        index: Int,
                        composer: s0.j_2,
                        changed: Int)
    {
        var dirty = changed
        // With changed = 0 and composer.h(index) true, dirty becomes 32, which masked by 0x2d1
        // gives 0 rather than 144, so the body runs.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composer.h(index)) 32 else 16)
        }
        if ((dirty and 0x2d1) == 144 && composer.t()) {
            composer.x()
        } else {
            var initialTitle = this.tags[index].displayName
            var name = ""
            if (initialTitle == null) {
                initialTitle = this.tags[index].name
                if (initialTitle == null) {
                    initialTitle = ""
                }
            }
            composer.e(-492369756)
            var remembered = composer.f()
            val empty = s0.j_2.a_2.a
            // A new state seeded with initialTitle is made only when the value read back is the
            // sentinel; any other value is cast and reused without initialTitle being applied.
            if (remembered === empty) {
                remembered = mutableStateOf(initialTitle)
                composer.B(remembered)
            }
            composer.E()
            val titleState = remembered as MutableState<String>
            composer.e(-305386878)
            // A tag with displayName never calls resolve, and a null name reaches resolve as the
            // empty string. This block runs on every invocation that is not skipped.
            if (this.tags[index].displayName == null) {
                val rawName = this.tags[index].name
                if (rawName != null) {
                    name = rawName
                }
                composer.e(1157296644)
                val changedInstances = composer.H(titleState)
                var setter = composer.f()
                if (changedInstances || setter === empty) {
                    setter = TagTitleSetter(titleState)
                    composer.B(setter)
                }
                composer.E()
                @Suppress("UNCHECKED_CAST")
                TextResolver.resolve(name, setter as Function1<String, Unit>)
            }
            composer.E()
            val base = Modifier
            val none = 0f
            // The box gets values 0, 40, 0, 11, and the click object captures view, tags and
            // index, so a click passes the tag at this index of the constructor's list to the
            // listener.
            val modifier = androidx.compose.foundation.e_2.c(androidx.compose.foundation.layout.e_2.f(base,
                    none, 40f, none, 11f), TagClickListener(this.view, this.tags, index))
            composer.e(733328855)
            val measurePolicy = c0.g_2.c(Alignment.TopStart, false, composer)
            composer.e(-1323940314)
            val compositeKeyHash = composer.C()
            val currentLocals = composer.z()
            val nodeFactory = ComposeUiNode.Constructor
            val factory = x1.s_2.a(modifier)
            // invalidApplier() throws when composer.u() is not an Applier; the node constructor
            // goes to composer.w only when composer.m() is true.
            if (composer.u() !is Applier<*>) {
                invalidApplier()
            }
            composer.s()
            if (composer.m()) {
                composer.w(nodeFactory)
            } else {
                composer.A()
            }
            j3_2.f(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            j3_2.f(composer, currentLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.m() || composer.f() != compositeKeyHash) {
                c0.w_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            factory.d(o2_2(composer), composer, 0)
            composer.e(2058660585)
            val value = titleState.value
            // Unlike the category rows, the title gets no modifier (null), and 0 in the places
            // where the category rows pass 2 and 3.
            y5_2.b(value, null, this.view.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    this.view.textStyle, composer, 0, 0, 65530)
            ai.r.e(composer)
        }
    }
}
