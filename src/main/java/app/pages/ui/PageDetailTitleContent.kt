/*
 * Lays out a page-detail title as a full-size column, inset by the view's content padding, holding
 * one Text limited to maxLines lines. The title is held in remembered state seeded once from the
 * title argument. A remembered setter for that state is handed to TextResolver.resolve, so the
 * Text shows the last value that setter stored. The column node is opened and configured through
 * the composer, filled, then closed in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pages.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Lambda
import textutils.TextResolver

class PageDetailTitleContent(
    private val pageDetailView: AMSPageDetailView,
    private val title: String,
    horizontalAlignment: BiasAlignment.Horizontal,
    private val maxLines: Int
): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Widened from BiasAlignment.Horizontal to the Alignment.Horizontal type that
     * ColumnScope.align takes.
     */
    private val horizontalAlignment: Alignment.Horizontal = horizontalAlignment

    override fun invoke(p1: Composer, p2: Int) {
        // Leaves the previous output untouched when the composer is skipping and the flags show no
        // relevant change.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }

        // fillMaxSize comes before padding, so the column takes all offered space and lays out its
        // children inside the view's four content paddings.
        val modifier = Modifier.fillMaxSize()
        val paddedModifier = modifier.let { it ->
            it.padding(
                pageDetailView.contentPaddingLeft, pageDetailView.contentPaddingTop,
                pageDetailView.contentPaddingRight, pageDetailView.contentPaddingBottom
            )
        }
        p1.startReplaceableGroup(-483455358)
        // Children stack from the top and default to start alignment; the text below passes its
        // own alignment.
        val measurePolicy =
            columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1)
        p1.startReplaceableGroup(-1323940314)
        val layoutId = p1.currentCompositeKeyHash
        val composeLocal = p1.currentCompositionLocalScope()
        val composeFactory = ComposeUiNode.Companion
        val composeFactory1 = composeFactory.Constructor
        val materializer = materializerOf(paddedModifier)
        if (p1.applier !is Applier<*>) {
            invalidApplier()
        }
        p1.startReusableNode()
        if (p1.inserting) {
            p1.createNode(composeFactory1)
        } else {
            p1.useNode()
        }
        ComposeUtils.set(p1, measurePolicy, composeFactory.SetMeasurePolicy)
        ComposeUtils.set(p1, composeLocal, composeFactory.SetResolvedCompositionLocals)
        val setCompositeKeyHash = composeFactory.SetCompositeKeyHash
        if (p1.inserting || p1.rememberedValue() != layoutId) {
            p1.updateRememberedValue(layoutId)
            p1.apply(layoutId, setCompositeKeyHash)
        }
        materializer.invoke(ComposeUtils.SkippableUpdate(p1), p1, 0)
        p1.startReplaceableGroup(2058660585)
        p1.startReplaceableGroup(-492369756)
        var rememberedTitle = p1.rememberedValue()
        // Only the first composition creates the state, so a later title argument does not reset
        // it.
        if (rememberedTitle == Composer.Empty) {
            rememberedTitle = mutableStateOf(title)
            p1.updateRememberedValue(rememberedTitle)
        }
        p1.endReplaceableGroup()
        var titleState = rememberedTitle as MutableState<String>
        p1.startReplaceableGroup(1157296644)
        val titleStateChanged = p1.changed(titleState)
        var titleChangeHandler = p1.rememberedValue()
        // The handler is recreated only when the state object differs from the remembered one or
        // none is stored yet.
        if (titleStateChanged || titleChangeHandler == Composer.Empty) {
            titleChangeHandler = DetailTitleChangeHandler(titleState)
            p1.updateRememberedValue(titleChangeHandler)
        }
        p1.endReplaceableGroup()
        TextResolver.resolve(title, titleChangeHandler as (String) -> Unit)

        val columnScope = ColumnScopeInstance
        // The text already fills the column's width, so this alignment has no free space to shift
        // it into.
        val textModifier = columnScope.align(Modifier.fillMaxWidth(), horizontalAlignment)
        val textStyle = pageDetailView.textStyle
        // Text longer than maxLines lines is cut off. Its style comes from the view's textStyle,
        // not its titleStyle.
        Text(
            text = titleState.value,
            modifier = textModifier,
            maxLines = maxLines,
            style = textStyle, composer = p1
        )
        // closes the column content, the layout node and its groups
        p1.endReplaceableGroup()
        p1.endNode()
        // endNode closes the column node before the two outer groups end; calling these in another
        // order would unbalance the composer's groups.
        p1.endReplaceableGroup()
        p1.endReplaceableGroup()
    }
}
