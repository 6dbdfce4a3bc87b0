/*
 * Forwards the caller's body to apiService.changePassword, with headers built from both tokens.
 */
package presenter

suspend fun ProfileRepository.ChangePasswordContinuation(authorizationToken: String, masterToken:String, body:HashMap<String,String>) =
    apiService.changePassword(buildHeaders(authorizationToken, masterToken), body)
