/*
 * Checks a user by email, sending it as "email_address" with headers built from the master token
 * only.
 */
package presenter

suspend fun LoginRepository.VerifyUserContinuation(masterToken: String,email: String) =
    apiInterface.verifyUser(buildHeaders("", masterToken), HashMap<String, String>().also {
        it["email_address"] = email
    }
    )
