/*
 * Sends the caller's body to updateUserDetails with headers built from both tokens.
 */
package presenter

suspend fun ProfileRepository.UpdateUserDetailsContinuation(authorizationToken: String, masterToken:String, body:HashMap<String,String>) =
    apiService.updateUserDetails(buildHeaders(authorizationToken, masterToken), body)
