package settings

/**
 * In-memory session: tokens of the signed-in builder account and the app, the default client
 * credentials, and the server both APIs are called on (a local server on 127.0.0.1 unless set).
 */
object Session {
    var masterToken: String = ""
    var adminToken: String? = null
    /**
     * Changing this makes ServiceLocator build a new ApiService on its next call.
     */
    var baseUrl: String = "http://127.0.0.1:8080/"
    var clientId: String = "0"
    var clientSecret: String = "0"
}
