package app.splash.coroutines

/**
 * Make an API call to get the list of pages.
 */
suspend fun pageListViewModel_getAllPagesCoroutine(
    pagelistviewModel: PageListViewModel,
    params: String
) {
    // Each call overwrites pagesResult, so observers only get the latest response.
    pagelistviewModel.pagesResult.value =
        pagelistviewModel.repository.getAllPagesContinuation(params)
}
