/*
 * Logs in with the caller's body; the headers carry only the master token.
 */
package presenter

suspend fun LoginRepository.UserLoginContinuation(masterToken:String,body:HashMap<String,Any>) =
    apiInterface.userLogin(buildHeaders("",masterToken),body)
