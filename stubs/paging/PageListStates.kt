// Stand-in for androidx.paging.LoadState as paging.PageListStates (Loading, Error, Empty = NotLoading).
package paging

sealed class PageListStates {
    object Loading : PageListStates()

    class Error(val error: Throwable) : PageListStates()

    // Not loading: the load finished (or never started).
    object Empty : PageListStates()
}

/** The refresh and append states of a paged list (androidx.paging.CombinedLoadStates). */
class PageLoadStates(val refresh: PageListStates, val append: PageListStates)
