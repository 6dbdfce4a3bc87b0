package app.garvaro.android.network.models.login

// Gson models of the user API responses.

class LoginData(val user_id: String? = null, val token: String? = null)

/**
 * Every field is nullable, so a key missing from the JSON stays null.
 */
class VerifyUserData(val exists: Boolean? = null, val message: String? = null)

class LogoutData(val message: String? = null)

class ForgotPasswordData(val message: String? = null)
