/*
 * Draws one tappable page block for a page-detail screen: a padded, shaped background box holding
 * one title Text, whose click hands the block to the view's detail listener. The title lives in
 * remembered state seeded from the title argument. A setter for that state is given to
 * TextResolver.resolve, so the Text shows whatever that setter last stored. Groups and the box
 * node are opened, configured and filled, then closed in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import textutils.TextResolver
import theme.PaddingDefaults

class PageDetailBlockContent(
    private val pageDetailView: AMSPageDetailView,
    blockBrush: SolidColor,
    private val block: PageBlock,
    private val title: String,
    private val textColor: Ref.LongRef
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Held as the general Brush type that background() takes, while the constructor only accepts a
     * SolidColor.
     */
    private val blockBrush: Brush = blockBrush

    override fun invoke(p1: Composer, p2: Int) {
        // When the composer is skipping and the caller's flags report no relevant change, the body
        // is skipped and last time's node is kept.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }

        val modifier = Modifier
        val padded = modifier.let {
            it.padding(
                pageDetailView.contentPaddingLeft, pageDetailView.contentPaddingTop,
                pageDetailView.contentPaddingRight, pageDetailView.contentPaddingBottom
            )
        }
        // Padding comes before background and clickable, so both the shaped fill and the tap area
        // sit inside the view's content padding. For example, a 16dp left padding leaves a 16dp
        // strip that is neither filled nor tappable.
        val clickModifier = padded.background(
            blockBrush,
            PaddingDefaults.shape()
        ).clickable(
            true, null, null,
            PageDetailSelectHandler(pageDetailView, block)
        )
        p1.startReplaceableGroup(733328855)
        val layoutPolicy = rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, p1)
        p1.startReplaceableGroup(-1323940314)
        val composeId1 = p1.currentCompositeKeyHash
        val composeLocal = p1.currentCompositionLocalScope()
        val composeFactory = ComposeUiNode.Companion
        val composeFactory1 = composeFactory.Constructor
        val materializer = materializerOf(clickModifier)
        if (p1.applier !is Applier<*>) {
            invalidApplier()
        }
        p1.startReusableNode()
        if (p1.inserting) {
            p1.createNode(composeFactory1)
        } else {
            p1.useNode()
        }
        ComposeUtils.set(p1, layoutPolicy, composeFactory.SetMeasurePolicy)
        ComposeUtils.set(p1, composeLocal, composeFactory.SetResolvedCompositionLocals)
        val setCompositeKeyHash = composeFactory.SetCompositeKeyHash
        // The key hash is written to the node only when the node is new or the hash differs from
        // the one remembered last time.
        if (p1.inserting || p1.rememberedValue() != composeId1) {
            p1.updateRememberedValue(composeId1)
            p1.apply(composeId1, setCompositeKeyHash)
        }
        materializer.invoke(ComposeUtils.SkippableUpdate(p1), p1, 0)
        p1.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeInstance
        p1.startReplaceableGroup(-492369756)
        // The state is seeded from title only on first composition. Later compositions reuse it,
        // so a changed title argument does not by itself replace the shown text.
        var rememberedTitle = p1.rememberedValue()
        if (rememberedTitle == Composer.Empty) {
            rememberedTitle = mutableStateOf(title)
            p1.updateRememberedValue(rememberedTitle)
        }
        p1.endReplaceableGroup()
        val titleState = rememberedTitle as MutableState<String>
        p1.startReplaceableGroup(1157296644)
        val titleStateChanged = p1.changed(titleState)
        var titleChangeHandler = p1.rememberedValue()
        // The setter is rebuilt only when the state object changes or nothing is stored yet, so
        // resolve keeps getting the same handler.
        if (titleStateChanged || titleChangeHandler == Composer.Empty) {
            titleChangeHandler = TitleChangeHandler(titleState)
            p1.updateRememberedValue(titleChangeHandler)
        }
        p1.endReplaceableGroup()
        TextResolver.resolve(title, titleChangeHandler as (String) -> Unit)

        // This starts from the plain Modifier, not the padded one. The text's own padding (view's
        // left and right, 11dp top and bottom) is added inside the block's padding.
        val textModifier = boxScope.align(modifier, Alignment.Companion.CenterStart)
        val paddingModifier = textModifier.let {
            it.padding(
                pageDetailView.contentPaddingLeft, 11.dp, pageDetailView.contentPaddingRight, 11.dp
            )
        }
        val textStyle = pageDetailView.titleStyle
        // The LongRef is read at composition time and its long is taken as a packed Color value,
        // so later changes to the ref show only after recomposition.
        Text(
            text = titleState.value,
            modifier = paddingModifier,
            color = Color(textColor.element.toULong()),
            style = textStyle, composer = p1
        )
        // closes the box content, the layout node and its groups
        p1.endReplaceableGroup()
        p1.endNode()
        p1.endReplaceableGroup()
        p1.endReplaceableGroup()
    }
}
