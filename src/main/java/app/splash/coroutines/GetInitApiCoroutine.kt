package app.splash.coroutines

/**
 * GetInitApiCoroutine -> makes an API call to get initial data.
 */
suspend fun pageListViewModel_getInitApiCoroutine(
    pagelistviewModel: PageListViewModel,
    params: String
) {
    // Assigning value here requires this coroutine to run on the main thread.
    pagelistviewModel.initResult.value =
        pagelistviewModel.repository.getInitApiContinuation(params)
}
