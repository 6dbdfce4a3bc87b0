/*
 * Exercises the repositories and view models end to end against the AppServer that each test
 * instance starts. JUnit makes a new instance for each test, so each test gets a new server. setUp
 * sets the client id and admin token the headers use, and tearDown clears the token and stops the
 * server. takeRequest hands requests back in arrival order, so a test first takes the ones before
 * the request it inspects. Results are PagesState values, and body() fails the test unless the
 * call succeeded with a body.
 */
package app.garvaro.android

import android.content.ContentValues
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.garvaro.android.base.AppDatabase
import app.garvaro.android.network.models.login.LoginData
import app.splash.coroutines.LoginViewModel
import app.splash.coroutines.PageListViewModel
import app.splash.coroutines.ProfileViewModel
import app.splash.coroutines.getAllPagesContinuation
import app.splash.coroutines.pageListViewModel_addBookmarkCoroutine
import app.splash.coroutines.pageListViewModel_getAllCategoriesCoroutine
import app.splash.coroutines.pageListViewModel_getAllTagsSearchCoroutine
import app.splash.coroutines.pageListViewModel_getInitApiCoroutine
import app.splash.coroutines.pageListViewModel_getPagesDetailsCoroutine
import app.splash.coroutines.performLogoutCoroutine
import app.splash.coroutines.profileViewModel_changePasswordCoroutine
import app.splash.coroutines.profileViewModel_deleteAccountCoroutine
import app.splash.coroutines.profileViewModel_profileCoroutine
import app.splash.coroutines.verifyUserCoroutine
import com.google.gson.JsonElement
import config.DeviceConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import network.ApiService
import network.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presenter.ForgotPasswordContinuation
import presenter.GetUserProfileContinuation
import presenter.LoginRepository
import presenter.ProfileRepository
import presenter.RegisterUserContinuation
import presenter.RemoveBookmarksContinuation
import presenter.SplashRepository
import server.AppServer
import settings.Session
import state.PagesState

@RunWith(RobolectricTestRunner::class)
class AppContentTest {
    private val server = AppServer().start()
    /**
     * A getter, so each use asks ServiceLocator again.
     */
    private val api get() = ServiceLocator.getService() as ApiService
    /**
     * Credentials that log in as user 1 on the test server.
     */
    private val ann = hashMapOf("email_address" to "ann@example.com", "password" to "rose1")

    @Before fun setUp() {
        DeviceConfig.amsClientId = "101"
        Session.adminToken = "mt-101"
    }

    @After fun tearDown() {
        // Reset so the token does not leak into later tests through the Session object.
        Session.adminToken = null
        server.stop()
    }

    /**
     * Any other state, or a null body, fails the test with an exception.
     */
    private fun <T> PagesState<T>?.body(): T = (this as PagesState.PagesSuccess<T>).response!!

    private fun login(vm: LoginViewModel, params: HashMap<String, String>): PagesState<LoginData> {
        // Cleared first so settle waits for this request's result, not one left from an earlier
        // login.
        vm.loginResult.value = null
        vm.sendRequest(params, "mt-101")
        settle { vm.loginResult.value != null }
        return vm.loginResult.value!!
    }

    @Test fun login() = runBlocking<Unit> {
        val repo = LoginRepository(api)
        val vm = LoginViewModel(repo)
        verifyUserCoroutine(vm, "ann@example.com", "mt-101")
        assertEquals(true, vm.verifyUserResult.value.body().exists)
        val verify = server.server.takeRequest()
        assertEquals("mt-101", verify.getHeader("AmsMasterToken"))
        // There is no user token yet, so no Authorization header is sent.
        assertNull(verify.getHeader("Authorization"))
        assertEquals("101", verify.getHeader("AmsClientID"))

        val token = login(vm, ann).body().token!!
        assertEquals("Ann", repo.GetUserProfileContinuation(token, "mt-101").body()!!.first_name)
        // So far the verify request was taken, then login and profile were sent; this takes the
        // login request.
        server.server.takeRequest()
        assertEquals(token, server.server.takeRequest().getHeader("Authorization"))
        assertEquals("Reset link sent to ann@example.com", repo.ForgotPasswordContinuation("mt-101", "ann@example.com").body()!!.message)
        assertTrue(repo.RegisterUserContinuation("mt-101", "bo@example.com", "pw9").body()!!.token!!.isNotEmpty())
        // The account just registered is the second user, so its id is 2.
        assertEquals("2", login(vm, hashMapOf("email_address" to "bo@example.com", "password" to "pw9")).body().user_id)

        val wrong = login(vm, hashMapOf("email_address" to "ann@example.com", "password" to "nope"))
        // pagesState formats a non-401 failure as the code followed by the server message.
        assertEquals("400 Wrong email or password", (wrong as PagesState.Error).message)
    }

    @Test fun profile() = runBlocking<Unit> {
        val loginVm = LoginViewModel(LoginRepository(api))
        val user = login(loginVm, ann).body()
        val vm = ProfileViewModel(ProfileRepository(api))
        // The update returns the changed profile.
        profileViewModel_profileCoroutine(vm, hashMapOf("first_name" to "Anna"), user.user_id!!, user.token!!)
        assertEquals("Anna", vm.profileResult.value.body().first_name)
        profileViewModel_changePasswordCoroutine(vm, hashMapOf("old_password" to "bad", "new_password" to "x"), user.user_id!!, user.token!!)
        // A wrong old password is a 400, kept as a plain Error.
        assertEquals("400 Wrong password", (vm.changePasswordResult.value as PagesState.Error).message)
        profileViewModel_changePasswordCoroutine(vm, hashMapOf("old_password" to "rose1", "new_password" to "tulip2"), user.user_id!!, user.token!!)
        assertTrue(vm.changePasswordResult.value is PagesState.PagesSuccess)

        var loggedOut = false
        performLogoutCoroutine(vm, user.token!!) { loggedOut = true }
        // A successful logout runs the callback and stores a success.
        assertTrue(loggedOut && vm.logoutResult.value is PagesState.PagesSuccess)
        // The ended session no longer counts, and no callback runs for a failed call.
        performLogoutCoroutine(vm, user.token!!) { loggedOut = false }
        // loggedOut is still true from the first logout. The ended session answers 401, which
        // pagesState turns into a TokenError.
        assertTrue(loggedOut && vm.logoutResult.value is PagesState.TokenError)

        // The changed password is the one that logs in now.
        val again = login(loginVm, hashMapOf("email_address" to "ann@example.com", "password" to "tulip2")).body()
        var deleted = false
        profileViewModel_deleteAccountCoroutine(vm, again.token!!) { deleted = true }
        assertTrue(deleted)
        verifyUserCoroutine(loginVm, "ann@example.com", "mt-101")
        // After deletion the address no longer verifies as existing.
        assertEquals(false, loginVm.verifyUserResult.value.body().exists)
    }

    @Test fun contentCalls() = runBlocking<Unit> {
        val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Context>())
        val repo = SplashRepository(api, db, null)
        val vm = PageListViewModel(repo)
        pageListViewModel_getInitApiCoroutine(vm, "start")
        assertEquals("Garden Club", vm.initResult.value.body().asJsonObject["app"].asString)
        pageListViewModel_getAllCategoriesCoroutine(vm, "ro")
        assertEquals("Roses", vm.categoriesResult.value.body().asJsonArray.single().asJsonObject["name"].asString)
        pageListViewModel_getAllTagsSearchCoroutine(vm, "su", repo.buildHeaders(masterToken = "mt-101"))
        assertEquals(listOf("summer", "sunflower"), vm.tagsSearchResult.value.body().asJsonArray.map { it.asJsonObject["name"].asString })
        pageListViewModel_getPagesDetailsCoroutine(vm, "15", "page")
        assertEquals("Contact", vm.pagesDetailsResult.value.body().title)
        // Skips the init and categories requests, so the next one is the tag search.
        repeat(2) { server.server.takeRequest() }
        val tags = server.server.takeRequest()
        // The search text goes in the value query parameter.
        assertEquals("/tags/search?value=su", tags.path)
        assertEquals("mt-101", tags.getHeader("AmsMasterToken"))

        // Bookmarks need a signed-in user; a second add while one runs is dropped without a callback.
        val token = login(LoginViewModel(LoginRepository(api)), ann).body().token!!
        val done = ArrayList<Boolean>()
        val body = hashMapOf("post_ids" to arrayListOf("10", "15"))
        listOf(async { pageListViewModel_addBookmarkCoroutine(vm, token, "mt-101", body) { done.add(it) } },
            async { pageListViewModel_addBookmarkCoroutine(vm, token, "mt-101", hashMapOf("post_ids" to arrayListOf("12"))) { done.add(it) } })
            .forEach { it.await() }
        // Only the first add ran its callback, with true.
        assertEquals(listOf(true), done)
        // The in-progress flag is clear again once the add finishes.
        assertFalse(vm.isAddingBookmark)
        // The server holds both pages for user 1; the dropped add's 12 is absent.
        assertEquals(setOf("10", "15"), server.bookmarksOf("1"))
        pageListViewModel_addBookmarkCoroutine(vm, "", "mt-101", body) { done.add(it) }
        // An empty user token fails, and the callback gets false.
        assertEquals(listOf(true, false), done)

        // Removing also clears the local flags of those pages only.
        for (id in listOf("10", "15")) db.writableDatabase.insert("pages", null, ContentValues().apply { put("id", id); put("bookmarked", 1) })
        repo.RemoveBookmarksContinuation(token, "mt-101", hashMapOf("post_ids" to arrayListOf("10"))).close()
        assertEquals(setOf("15"), server.bookmarksOf("1"))
        db.readableDatabase.rawQuery("SELECT id, bookmarked FROM pages ORDER BY id", null).use {
            // Only page 10 loses its local flag; 15 keeps 1.
            assertEquals(listOf("10" to 0, "15" to 1), generateSequence { if (it.moveToNext()) it.getString(0) to it.getInt(1) else null }.toList())
        }
    }

    // Headers: an empty token leaves its header out; both builders send the same list.
    @Test fun headers() {
        val splash = SplashRepository(api, null, null)
        val none = splash.buildHeaders()
        // With no tokens and demo off, none of the three optional headers appears, only the client
        // id.
        assertFalse(none.containsKey("Authorization") || none.containsKey("AmsMasterToken") || none.containsKey("X-App-Demo-Token"))
        assertEquals("101", none["AmsClientID"])
        DeviceConfig.isDemo = true
        val both = splash.buildHeaders("user-tok", "mt-1")
        // The demo flag is switched off right after the call, so later tests see it off.
        DeviceConfig.isDemo = false
        assertEquals(listOf("user-tok", "mt-1", "DEMO_TOKEN_PLACEHOLDER"), listOf(both["Authorization"], both["AmsMasterToken"], both["X-App-Demo-Token"]))
        assertEquals(none, LoginRepository(api).buildHeaders("", ""))
        // Beyond the base headers, a master token adds exactly its own header.
        assertEquals(mapOf("AmsMasterToken" to "mt-1"), LoginRepository(api).buildHeaders("", "mt-1") - none.keys)
    }

    // Offline: a call that cannot reach the server becomes an Error, not a crash.
    @Test fun offline() = runBlocking<Unit> {
        server.stop()
        val result: PagesState<*> = SplashRepository(api, null, null).getAllPagesContinuation("page")
        // An unreachable server is an I/O failure, which pagesState makes a plain Error.
        assertTrue(result is PagesState.Error && result !is PagesState.TokenError)
    }
}
