/*
 * Registers an account from an email and password; the other profile fields are sent blank.
 */
package presenter

suspend fun LoginRepository.RegisterUserContinuation(masterToken:String,email:String,password:String) =
    apiInterface.registerUser(buildHeaders("",masterToken),HashMap<String,String>().also {
        with(it){
            put("email_address",email)
            put("password",password)
            // Names, social login data and phone are always sent empty, and register_type is
            // always "0".
            put("first_name","")
            put("last_name","")
            put("register_type","0")
            put("social_access_token","")
            put("social_id","")
            put("phone","")

        }
    })
