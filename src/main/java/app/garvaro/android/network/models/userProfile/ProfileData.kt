/*
 * Gson model of a user profile: id, first and last name, and email address.
 */
package app.garvaro.android.network.models.userProfile

class ProfileData(
    val user_id: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val email_address: String? = null,
)
