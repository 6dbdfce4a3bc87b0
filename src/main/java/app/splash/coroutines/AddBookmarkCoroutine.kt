package app.splash.coroutines

import state.PagesState

/**
 * Makes an API call to add a bookmark and reports the outcome to the callback.
 * Does nothing while another bookmark call is running.
 */
suspend fun pageListViewModel_addBookmarkCoroutine(
    pagelistviewModel: PageListViewModel,
    authorizationToken: String,
    masterToken: String,
    params: HashMap<String, ArrayList<String>>,
    callback: (Boolean) -> Unit
) {


    // The flag is read and set with no suspension point in between, so on the main thread a second
    // call cannot slip past it.
    if (pagelistviewModel.isAddingBookmark) return
    pagelistviewModel.isAddingBookmark = true

    // While this suspends, any further bookmark request returns at the guard without calling its
    // callback.
    val result = pagelistviewModel.repository.addBookmarkCoroutine(authorizationToken, masterToken, params)

    when (result) {
        is PagesState.PagesSuccess ->
            callback(true)
        is PagesState.Error ->
            callback(false)
    }

    // The flag is cleared only after the callback has run.
    pagelistviewModel.isAddingBookmark = false
}
