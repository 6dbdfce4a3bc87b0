/*
 * Posts the email as "email_address" to forgotPassword; the empty authorization token leaves the
 * Authorization header out.
 */
package presenter

suspend fun LoginRepository.ForgotPasswordContinuation(masterToken:String,email:String) =
    apiInterface.forgotPassword(buildHeaders("",masterToken),HashMap<String,String>().also {
        it["email_address"] = email
    })
