/*
 * Draws the tag list inside a pull-to-refresh box by driving the Compose composer directly. Each
 * pass remembers a Boolean refreshing flag and builds a pull-refresh state whose action is
 * TagRefreshAction with that flag. It then emits one Box layout node with two children: a
 * LazyColumn filled by TagListLazyContent and a PullRefreshIndicator. The Box group, the node and
 * the group started by materializeAndStartGroup are not closed inside this method.
 * GroupEnds.endBoxGroups is called last, and Compose needs every start matched by an end, so
 * adding or removing a start call needs a matching change there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.category.compose

import android.util.Log
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.garvaro.android.base.utils.CommonTypeConverter
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView
import composeutil.GroupEnds
import layout.LayoutNodeUpdates
import app.pages.ui.PageListItem

@OptIn(ExperimentalMaterialApi::class)
class TagListComposable(
    private val tagView: AMSTagComposeView,
    private val tags: List<PageListItem>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the changed bits masked with 11 equal 2 and the composer can skip, nothing is
        // emitted again and the earlier output stays as it is.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Log.i("Base Library", "in flow")
            composer.startReplaceableGroup(-492369756)
            // On first composition the slot holds Composer.Empty, so a new false state is stored.
            // Later passes read back the same object, which keeps the flag across recompositions.
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = mutableStateOf(false)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val refreshingState = remembered as MutableState<Boolean>
            // Reading refreshingState.value during composition subscribes this pass to the flag,
            // so when TagRefreshAction changes it, the content recomposes with the new value.
            val pullRefreshState =
                CommonTypeConverter.rememberPullRefreshState(
                    refreshingState.value,
                    TagRefreshAction(tagView, refreshingState),
                    composer,
                )
            // The modifier starts from the tag view's background color and ends with pullRefresh,
            // so drags on the box feed pullRefreshState.
            val boxModifier =
                androidx.compose.foundation.layout.f_2.c(
                    androidx.compose.foundation.layout.f_2.f(
                        androidx.compose.foundation.c_2.a(Modifier, tagView.backgroundColor, null, 6),
                    ),
                ).pullRefresh(pullRefreshState)
            // Box layout node holding the list and the pull-refresh indicator
            composer.startReplaceableGroup(733328855)
            // Children default to the top start; the indicator below overrides this with
            // TopCenter.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = modifierMaterializerOf(boxModifier)
            // The node calls below need an applier; invalidApplier is reached when there is none.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On insertion a new layout node is built from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.set applies a value only when inserting or when it differs from the
            // remembered one, so an unchanged policy or locals map costs nothing.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                LayoutNodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.activity.t.materializeAndStartGroup(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.c_2.a
            // First child: the scrolling list whose content comes from TagListLazyContent.
            LazyColumn(
                androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.f_2.f(Modifier)),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                TagListLazyContent(tagView, tags),
                composer,
                6,
                254,
            )
            // Second child, so the Box draws it above the list; it follows pullRefreshState and
            // shows while the flag is true.
            PullRefreshIndicator(
                refreshingState.value,
                pullRefreshState,
                boxScope.b(Modifier, Alignment.TopCenter),
                0L,
                0L,
                false,
                composer,
                64,
                56,
            )
            GroupEnds.endBoxGroups(composer)
        }
    }
}
