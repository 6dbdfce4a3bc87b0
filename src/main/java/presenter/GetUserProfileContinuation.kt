/*
 * Fetches the user profile, sending headers built from both tokens.
 */
package presenter

suspend fun LoginRepository.GetUserProfileContinuation(authorizationToken: String, masterToken:String) =
    apiInterface.getUserProfile(buildHeaders(authorizationToken, masterToken))
