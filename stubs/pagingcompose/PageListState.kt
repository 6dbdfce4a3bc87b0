// Stand-in for paging-compose's LazyPagingItems as pagingcompose.PageListState: loaded items, load states, refresh request.
package pagingcompose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import paging.PageListStates
import paging.PageLoadStates
import paging.PageSnapshot

/**
 * The source pushes pages with submit; differ.refresh() marks the list loading and asks the source
 * (onRefresh) to load it again. Reads in composition recompose on every change.
 */
class PageListState<T>(private val onRefresh: () -> Unit = {}) {
    val snapshotState: MutableState<PageSnapshot> = mutableStateOf(PageSnapshot(emptyList()))
    private val states = mutableStateOf(PageLoadStates(PageListStates.Loading, PageListStates.Empty))

    @JvmField
    val differ = Differ()

    fun loadStates(): PageLoadStates = states.value

    @Suppress("UNCHECKED_CAST")
    fun get(index: Int): T? = snapshotState.value.items.getOrNull(index) as T?

    fun submit(items: List<T>, refresh: PageListStates = PageListStates.Empty, append: PageListStates = PageListStates.Empty) {
        snapshotState.value = PageSnapshot(items)
        states.value = PageLoadStates(refresh, append)
    }

    inner class Differ {
        fun refresh() {
            states.value = PageLoadStates(PageListStates.Loading, PageListStates.Empty)
            onRefresh()
        }
    }
}
