/*
 * Builds a page list screen that holds no paging state: a full-size box with the view's background
 * colour and pull-to-refresh. Its LazyColumn is filled by PageListContent, and refreshing is
 * handed to PageListRefreshAction; both receive only the view and the modifier refs. A remembered
 * loading flag feeds the refresh state and the indicator. The box node is opened, configured and
 * filled through the composer, then closed in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.garvaro.android.base.utils.CommonTypeConverter
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PageListScreen(
    private val pageListView: AMSPageListComposeView,
    private val topModifier: Ref.ObjectRef<Modifier>,
    private val bottomModifier: Ref.ObjectRef<Modifier>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }

        // The loading flag is remembered across recompositions and starts false the first time
        // this runs.
        p1.startReplaceableGroup(-492369756)
        var rememberedLoading = p1.rememberedValue()
        if (rememberedLoading == Composer.Empty) {
            rememberedLoading = mutableStateOf(false)
            p1.updateRememberedValue(rememberedLoading)
        }
        p1.endReplaceableGroup()
        val loading = rememberedLoading as MutableState<Boolean>
        // A fresh action is made each composition, but each one shares the single remembered
        // loading state.
        val refreshCallback = PageListRefreshAction(pageListView, loading)
        val refreshState = CommonTypeConverter.rememberRefreshState(loading.value, refreshCallback, p1)
        // background comes before padding, so the colour fills the 10dp top and bottom gaps too;
        // horizontal padding is 0dp.
        val baseModifier = Modifier.background(pageListView.backgroundColor)
        val horizontalPadding = 0f
        val verticalGap = 10f
        // pullRefresh is applied after fillMaxSize, so pulls anywhere in the padded box are
        // captured whether or not canRefresh allows a refresh.
        val screenModifier = baseModifier.let {
            it.padding(
                start = horizontalPadding.dp,
                top = verticalGap.dp,
                end = horizontalPadding.dp,
                bottom = verticalGap.dp
            ).fillMaxSize().pullRefresh(refreshState)
        }
        p1.startReplaceableGroup(733328855)
        val layoutPolicy = rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, p1)
        p1.startReplaceableGroup(-1323940314)
        val composeId1 = p1.currentCompositeKeyHash
        val composeLocal = p1.currentCompositionLocalScope()
        val composeFactory = ComposeUiNode.Companion
        val composeFactory1 = composeFactory.Constructor
        val materializer = materializerOf(screenModifier)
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
        // The composite key hash is pushed to the node only for a new node or when it differs from
        // the remembered one.
        if (p1.inserting || p1.rememberedValue() != composeId1) {
            p1.updateRememberedValue(composeId1)
            p1.apply(composeId1, setCompositeKeyHash)
        }
        materializer.invoke(ComposeUtils.SkippableUpdate(p1), p1, 0)
        p1.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeInstance
        // The 30dp bottom content padding leaves space after the last row inside the scrollable
        // area.
        val contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 30.dp)
        // The list content receives the modifier refs themselves, not their current values.
        LazyColumn(
            null, null, contentPadding, false,
            null, null, null, false,
            PageListContent(
                pageListView,
                topModifier,
                bottomModifier
            ), p1, 384, 251
        )
        // Read on each composition, so toggling canRefresh takes effect only when this recomposes.
        if (pageListView.canRefresh) {
            val background = Modifier
            val indicatorModifier =
                boxScope.align(background, Alignment.Companion.TopCenter)
            // The indicator shows as refreshing while loading.value is true and is drawn over the
            // list at the top centre of the box.
            PullRefreshIndicator(
                loading.value,
                refreshState,
                indicatorModifier,
                0L,
                0L,
                false,
                p1,
                64,
                56
            )
        }
        // closes the box content, the layout node and its groups
        p1.endReplaceableGroup()
        // endNode closes the box node between the content group end and the two outer group ends;
        // this order must match the opening calls.
        p1.endNode()
        p1.endReplaceableGroup()
        p1.endReplaceableGroup()
    }

}
