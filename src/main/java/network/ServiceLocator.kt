package network

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.Session

/**
 * Hands out the content ApiService for the current Session.baseUrl; a new service is built when
 * the base URL has changed since the last call.
 */
object ServiceLocator {
    private var service: ApiService? = null
    private var serviceUrl: String? = null

    /**
     * Synchronized so the URL check and the rebuild happen as one step across threads.
     */
    @JvmStatic
    @Synchronized
    fun getService(): Any {
        // Comparing with the stored URL catches a Session.baseUrl change made since the last
        // build.
        if (service == null || serviceUrl != Session.baseUrl) {
            serviceUrl = Session.baseUrl
            service = Retrofit.Builder()
                .baseUrl(Session.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
                .create(ApiService::class.java)
        }
        return service!!
    }
}
