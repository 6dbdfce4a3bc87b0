/*
 * Builds the paged list screen: a full-size box with the view's background colour and
 * pull-to-refresh. The box holds a LazyColumn filled by PageListBuilder and, when the view allows
 * refresh, a pull-refresh indicator at its top centre. A remembered loading flag feeds both the
 * refresh state and the indicator, and PagedListRefreshAction sets it while it reloads. The box
 * node is opened and configured through the composer, its children are emitted, then its groups
 * and node are closed in reverse order.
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
import pagingcompose.PageListState

class PageListLayout(
    private val pageListState: PageListState<PageListItem>,
    private val pageListView: AMSPageListComposeView,
    private val topModifier: Ref.ObjectRef<Modifier>,
    private val bottomModifier: Ref.ObjectRef<Modifier>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }

        // The loading flag is remembered so it survives recomposition, and it starts false on
        // first composition.
        p1.startReplaceableGroup(-492369756)
        var rememberedLoading = p1.rememberedValue()
        if (rememberedLoading == Composer.Empty) {
            rememberedLoading = mutableStateOf(false)
            p1.updateRememberedValue(rememberedLoading)
        }
        p1.endReplaceableGroup()
        val loading = rememberedLoading as MutableState<Boolean>
        // A new action is built on each composition, but every one captures the same remembered
        // loading state, so they all write one flag.
        val refreshCallback = PagedListRefreshAction(pageListView, pageListState, loading)
        val refreshState = CommonTypeConverter.rememberRefreshState(loading.value, refreshCallback, p1)
        // background comes before padding, so the colour covers the whole box including the 10dp
        // top and bottom gaps; horizontal padding is 0dp.
        val baseModifier = Modifier.background(pageListView.backgroundColor)
        val horizontalPadding = 0f
        val verticalGap = 10f
        // pullRefresh is last in the chain, so pull gestures are taken over the full padded area.
        // It is attached even when canRefresh is false, in which case PagedListRefreshAction
        // returns at once.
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
        if (p1.inserting || p1.rememberedValue() != composeId1) {
            p1.updateRememberedValue(composeId1)
            p1.apply(composeId1, setCompositeKeyHash)
        }
        materializer.invoke(ComposeUtils.SkippableUpdate(p1), p1, 0)
        p1.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeInstance
        // A 30dp bottom content padding adds that much space after the last item, inside the
        // scrollable area.
        val contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 30.dp)

        // PageListBuilder runs as the list's content, registering the items and reacting to the
        // load states.
        LazyColumn(
            null, null, contentPadding, false,
            null, null, null, false,
            PageListBuilder(
                pageListState, pageListView,
                topModifier, bottomModifier
            ), p1, 384, 251
        )
        // canRefresh is read at composition, so the indicator appears or disappears only after a
        // recomposition.
        if (pageListView.canRefresh) {
            val indicatorModifier =
                boxScope.align(Modifier, Alignment.Companion.TopCenter)
            // The indicator shows as refreshing while loading.value is true and sits at the top
            // centre of the box, over the list.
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
        // endNode must follow the end of the box content group and precede the two outer group
        // ends.
        p1.endNode()
        p1.endReplaceableGroup()
        p1.endReplaceableGroup()
    }

}
