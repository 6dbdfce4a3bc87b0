package app.splash.coroutines

/**
 * Make an API call to get the details of a page.
 */
suspend fun pageListViewModel_getPagesDetailsCoroutine(
    pagelistviewModel: PageListViewModel,
    page: String,
    params: String
) {

    // Each call replaces pagesDetailsResult, so the details shown belong to the last completed
    // request.
    pagelistviewModel.pagesDetailsResult.value =
        pagelistviewModel.repository.getPagesDetailsContinuation(page, params)
}
