/*
 * Logs the user out, using only the master token for headers.
 */
package presenter

suspend fun ProfileRepository.LogoutUserContinuation(masterToken: String) =
    apiService.logoutUser(buildHeaders("", masterToken))
