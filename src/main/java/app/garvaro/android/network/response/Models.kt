package app.garvaro.android.network.response

// Gson models of a CMS page as the get-all-pages API returns it.

class AuthorData(val id: String, val fullName: String?, val pictureURL: String?)

class Content(val type: String? = null, val value: String? = null)

class Categories(val id: String? = null, val name: String? = null)

class Tags(val id: String? = null, val name: String? = null)

class AttributesData(val name: String? = null, val value: String? = null)

/**
 * Declared non-null, yet Gson leaves access_token null when the key is absent, without an error.
 */
class MasterTokenResponse(val access_token: String)
