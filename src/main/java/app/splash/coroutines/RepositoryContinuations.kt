/*
 * Extension functions that each suspend, send one API request through the repository's api and
 * return whatever pagesState makes of it. Callers such as PageListViewModel.loadPages only assign
 * that result to their LiveData. getAllPagesContinuation alone lets the caller pass its own master
 * token, while the other content calls always read the session token when they run.
 */
package app.splash.coroutines

import com.google.gson.JsonElement
import presenter.LoginRepository
import presenter.SplashRepository
import presenter.VerifyUserContinuation
import settings.Session
import state.PagesState
import state.pagesState

// The repository calls the view models make, each wrapped into a PagesState. The content calls
// send the session's admin token as master token unless one is given.

suspend fun SplashRepository.getAllPagesContinuation(params: String, masterToken: String = Session.adminToken.orEmpty()) =
    pagesState { api.getAllPages(buildHeaders(masterToken = masterToken), params) }

suspend fun SplashRepository.getAllCategoriesContinuation(params: String) =
    pagesState { api.getAllCategories(buildHeaders(masterToken = Session.adminToken.orEmpty()), params) }

/**
 * Unlike the other content calls, the caller builds the headers, so no session token is added
 * here.
 */
suspend fun SplashRepository.getAllTagsSearchContinuation(params: String, headers: Map<String, String>) =
    pagesState { api.getAllTagsSearch(headers, params) }

suspend fun SplashRepository.getInitApiContinuation(params: String) =
    pagesState { api.getInitApi(buildHeaders(masterToken = Session.adminToken.orEmpty()), params) }

/**
 * The page and params are passed on to getPageDetails as given.
 */
suspend fun SplashRepository.getPagesDetailsContinuation(page: String, params: String) =
    pagesState { api.getPageDetails(buildHeaders(masterToken = Session.adminToken.orEmpty()), page, params) }

/**
 * Both tokens come from the caller, and the session is not read.
 */
suspend fun SplashRepository.addBookmarkCoroutine(
    authorizationToken: String,
    masterToken: String,
    body: HashMap<String, ArrayList<String>>
): PagesState<JsonElement> = pagesState { api.addBookmarks(buildHeaders(authorizationToken, masterToken), body) }

/**
 * The master token and email are passed on unchanged, and the result is wrapped like the API
 * calls.
 */
suspend fun LoginRepository.verifyUserContinuation(masterToken: String, email: String) =
    pagesState { VerifyUserContinuation(masterToken, email) }
