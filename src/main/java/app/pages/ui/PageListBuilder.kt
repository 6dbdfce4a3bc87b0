/*
 * Fills the paged list and then reacts to its load states. One lazy item is registered per loaded
 * entry, each rendered by PagedListItemContent. After that, an error leads to a scroll to the top,
 * and a refresh state of Empty leads to showing either the content or an empty-state screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pages.ui

import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import paging.PageListStates
import pagingcompose.PageListState

class PageListBuilder(
    private val pageListState: PageListState<PageListItem>,
    private val pageListView: AMSPageListComposeView,
    private val topModifier: Ref.ObjectRef<Modifier>,
    private val bottomModifier: Ref.ObjectRef<Modifier>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val state = pageListState.snapshotState
        // The item count is read once per run, so entries that arrive later are registered only
        // when this builder runs again.
        val count = state.value.itemCount()
        val itemContent = PagedListItemContent(pageListState,pageListView,topModifier,bottomModifier)
        val itemsProvider = ComposableLambdaImpl(285825194, true, itemContent)
        // No keys and a null content type are used for every index, so items are identified only
        // by position.
        p1.items(count, null, { null }, itemsProvider)

        // Loading in either state takes precedence over Error. For example, a refresh Error with
        // append Loading ends up in this branch and does nothing.
        if (pageListState.loadStates().refresh is PageListStates.Loading || pageListState.loadStates().append is PageListStates.Loading) {
            // still loading: nothing to update yet
        }else if (pageListState.loadStates().refresh is PageListStates.Error || pageListState.loadStates().append is PageListStates.Error){
            pageListView.pageLoader?.scrollToTop()

            Log.i("Base Library","Inside Load State Error")

        }else{
            // Outside loading and error, only a refresh state of Empty leads to any action.
            if (pageListState.loadStates().refresh is PageListStates.Empty){
                Log.i("Base Library","Inside Load State loading")

                pageListView.pageLoader?.showLoading()
                // The count is read again here. At zero, the composeView content is replaced by
                // PageListEmpty, so composeView must be non-null at that point.
                if (state.value.itemCount() > 0){
                    pageListView.showContent()
                }else{
                    pageListView.showContent()
                    pageListView.composeView!!.setContent(
                        ComposableLambdaImpl(834656960, true, PageListEmpty(pageListView))
                    )
                }

            }
        }


    }
}
