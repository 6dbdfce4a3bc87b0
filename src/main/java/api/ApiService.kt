package api

import appitems.AmsItem
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The builder account API: the account's apps, and ending the account's session.
 */
interface ApiService {
    /**
     * The token goes into the Authorization header unchanged, so the caller must add any scheme
     * prefix.
     */
    @GET("account/apps")
    suspend fun getApps(@Header("Authorization") token: String, @Query("search") search: String): Response<List<AmsItem>>

    @POST("account/logout")
    suspend fun logout(@Header("Authorization") token: String): Response<ResponseBody>
}
