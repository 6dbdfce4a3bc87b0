package app.splash.coroutines

/**
 * Make an API call to get the list of categories
 */
suspend fun pageListViewModel_getAllCategoriesCoroutine(
    pagelistviewModel: PageListViewModel,
    params: String
) {

    // Each call overwrites categoriesResult, so observers only get the latest response.
    pagelistviewModel.categoriesResult.value =
        pagelistviewModel.repository.getAllCategoriesContinuation(params)
}
