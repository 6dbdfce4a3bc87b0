/*
 * Runs the signed-in user's profile requests, each wrapped by pagesState into a PagesState, with
 * the admin token from Session as the master token. Profile update and password change copy params
 * before adding user_id, so the caller's map is left unchanged. Logout and account deletion send
 * headers built by LoginRepository.
 */
package presenter

import base.BasePresenter
import network.ApiService
import settings.Session
import state.pagesState

/**
 * Profile calls of the signed-in user, each wrapped into a PagesState; the master token is the
 * session's admin token.
 */
class ProfileRepository(val apiService: ApiService) : BasePresenter() {
    /**
     * A getter, so each call reads Session at that moment; a null admin token becomes an empty
     * string.
     */
    private val masterToken get() = Session.adminToken.orEmpty()

    // Same headers as LoginRepository.buildHeaders.
    fun buildHeaders(authorizationToken: String, masterToken: String): HashMap<String, String> =
        LoginRepository(apiService).buildHeaders(authorizationToken, masterToken)

    suspend fun profileContinuation(userId: String, authKey: String, params: HashMap<String, String>) =
        pagesState { UpdateUserDetailsContinuation(authKey, masterToken, HashMap(params).apply { put("user_id", userId) }) }

    suspend fun changePasswordCoroutine(userId: String, authKey: String, params: HashMap<String, String>) =
        pagesState { ChangePasswordContinuation(authKey, masterToken, HashMap(params).apply { put("user_id", userId) }) }

    suspend fun logoutContinuation(authToken: String) =
        pagesState { apiService.logoutUser(buildHeaders(authToken, masterToken)) }

    suspend fun deleteAccountContinuation(authToken: String) =
        pagesState { apiService.deleteAccount(buildHeaders(authToken, masterToken)) }
}
