/*
 * Declares Retrofit suspend endpoints, each taking its request headers as a map. ServiceLocator
 * builds it against Session.baseUrl, so every path here is relative to that URL. Reads are GETs
 * that carry a "value" query parameter; writes are POSTs whose map body the Gson converter sends
 * as a JSON object. Most calls return Response, so callers can inspect the HTTP code and error
 * body. removeBookmarks returns a bare ResponseBody, so a non-2xx reply throws HttpException
 * instead.
 */
package network

import app.garvaro.android.network.models.login.ForgotPasswordData
import app.garvaro.android.network.models.login.LoginData
import app.garvaro.android.network.models.login.LogoutData
import app.garvaro.android.network.models.login.VerifyUserData
import app.garvaro.android.network.models.userProfile.ProfileData
import app.garvaro.android.network.response.GetAllPagesResponseList
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's content API (pages, categories, tags, bookmarks, users), served from Session.baseUrl.
 */
interface ApiService {
    /**
     * Gson parses the JSON array straight into typed page models.
     */
    @GET("pages")
    suspend fun getAllPages(@HeaderMap headers: Map<String, String>, @Query("value") value: String): Response<List<GetAllPagesResponseList>>

    /**
     * {page} is replaced by the page argument, path-encoded, e.g. page "12" requests pages/12.
     */
    @GET("pages/{page}")
    suspend fun getPageDetails(@HeaderMap headers: Map<String, String>, @Path("page") page: String, @Query("value") value: String): Response<GetAllPagesResponseList>

    /**
     * JsonElement leaves the JSON untyped; callers walk the tree themselves, as with tags/search
     * and init below.
     */
    @GET("categories")
    suspend fun getAllCategories(@HeaderMap headers: Map<String, String>, @Query("value") value: String): Response<JsonElement>

    @GET("tags/search")
    suspend fun getAllTagsSearch(@HeaderMap headers: Map<String, String>, @Query("value") value: String): Response<JsonElement>

    @GET("init")
    suspend fun getInitApi(@HeaderMap headers: Map<String, String>, @Query("value") value: String): Response<JsonElement>

    /**
     * The body map's values are string lists, so each key is sent as a JSON array.
     */
    @POST("bookmarks/add")
    suspend fun addBookmarks(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, ArrayList<String>>): Response<JsonElement>

    @POST("bookmarks/remove")
    suspend fun removeBookmarks(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, ArrayList<String>>): ResponseBody

    @POST("user/verify")
    suspend fun verifyUser(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, String>): Response<VerifyUserData>

    /**
     * Any values let one login body mix strings with other JSON types.
     */
    @POST("user/login")
    suspend fun userLogin(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any>): Response<LoginData>

    @POST("user/register")
    suspend fun registerUser(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, String>): Response<LoginData>

    @POST("user/forgot-password")
    suspend fun forgotPassword(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, String>): Response<ForgotPasswordData>

    /**
     * Same path as updateUserDetails: GET reads the profile and POST changes it.
     */
    @GET("user/profile")
    suspend fun getUserProfile(@HeaderMap headers: Map<String, String>): Response<ProfileData>

    @POST("user/profile")
    suspend fun updateUserDetails(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, String>): Response<ProfileData>

    @POST("user/change-password")
    suspend fun changePassword(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, String>): Response<ProfileData>

    /**
     * Sends no body; the user is known only from the headers, as in deleteAccount.
     */
    @POST("user/logout")
    suspend fun logoutUser(@HeaderMap headers: Map<String, String>): Response<LogoutData>

    @POST("user/delete")
    suspend fun deleteAccount(@HeaderMap headers: Map<String, String>): Response<LogoutData>
}
