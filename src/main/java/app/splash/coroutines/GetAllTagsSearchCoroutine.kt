package app.splash.coroutines

/**
 * Make an API call to get all tags and search results.
 */
suspend fun pageListViewModel_getAllTagsSearchCoroutine(
    pagelistviewModel: PageListViewModel,
    params: String,
    headers: Map<String, String>
) {

    // The headers go to the repository call unchanged, and the new result replaces the previous
    // one.
    pagelistviewModel.tagsSearchResult.value =
        pagelistviewModel.repository.getAllTagsSearchContinuation(params, headers)

}
