// Stand-in for the app's REST backend (network.ApiService) and the builder account API (api.ApiService): a MockWebServer on 127.0.0.1.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import settings.Session
import java.io.File
import java.net.InetAddress
import java.util.UUID

/**
 * Serves pages, categories, tags and settings from the data file, and keeps users, their tokens and
 * bookmarks and the account's apps and tokens in memory. start() points Session.baseUrl at it.
 */
class AppServer(dataFile: File = File("stubs/server/data.json")) : Dispatcher() {
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    val server = MockWebServer()
    private val accountTokens = data.getAsJsonArray("accountTokens").map { it.asString }.toMutableSet()
    private val apps = data.getAsJsonArray("apps").map { it.asJsonObject }
    private val masterTokens = data.getAsJsonArray("masterTokens").map { it.asString }.toSet()
    private val users = data.getAsJsonArray("users").map { it.asJsonObject.deepCopy() }.toMutableList()
    private val tokens = HashMap<String, JsonObject>()
    private val bookmarks = HashMap<String, MutableSet<String>>()

    fun start(): AppServer {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        Session.baseUrl = "http://127.0.0.1:${server.port}/"
        return this
    }

    fun stop() = server.shutdown()

    fun settingsJson(): String = data.get("settings").toString()

    fun bookmarksOf(userId: String): Set<String> = synchronized(this) { bookmarks[userId].orEmpty().toSet() }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return fail(400, "Bad request")
        val path = url.encodedPath.trim('/')
        val body = request.body.readUtf8().let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject }
        if (path.startsWith("account/")) return account(path, request.getHeader("Authorization").orEmpty(), url.queryParameter("search").orEmpty())
        // Content and user routes: the chosen app must be known, and a master token, when sent, valid.
        val app = apps.firstOrNull { it.str("clientId") == request.getHeader("AmsClientID") } ?: return fail(401, "Unknown app")
        request.getHeader("AmsMasterToken")?.let { if (it !in masterTokens) return fail(401, "Invalid master token") }
        val user = tokens[request.getHeader("Authorization").orEmpty()]
        val value = url.queryParameter("value").orEmpty()
        return when {
            path == "pages" -> if (value.isBlank()) fail(400, "No pages value") else ok(select("pages") { it.str("type") == value })
            path.startsWith("pages/") -> select("pages") { it.str("id") == path.removePrefix("pages/") }.firstOrNull()?.let { ok(it) }
                ?: fail(404, "No such page")
            path == "categories" -> ok(select("categories") { it.str("name").contains(value, true) })
            path == "tags/search" -> ok(select("tags") { it.str("name").contains(value, true) })
            path == "init" -> ok(JsonObject().apply { add("app", app.get("name")); addProperty("value", value); add("settings", data.get("settings")) })
            path.startsWith("bookmarks/") -> if (user == null) fail(401, "Sign in first") else bookmark(user, path == "bookmarks/add", body)
            path.startsWith("user/") -> user(path.removePrefix("user/"), user, body, request.method == "GET")
            else -> fail(404, "No route")
        }
    }

    private fun account(path: String, token: String, search: String): MockResponse = when (path) {
        "account/apps" -> if (token !in accountTokens) fail(401, "Session expired")
            else ok(JsonArray().apply { apps.filter { it.str("name").contains(search, true) }.forEach { add(it) } })
        // Ending a session succeeds for any token sent, known or not.
        "account/logout" -> if (token.isBlank()) fail(401, "No token") else { accountTokens.remove(token); ok(message("Logged out")) }
        else -> fail(404, "No route")
    }

    private fun bookmark(user: JsonObject, add: Boolean, body: JsonObject): MockResponse {
        val ids = body.getAsJsonArray("post_ids")?.map { it.asString } ?: return fail(400, "No post_ids")
        val known = data.getAsJsonArray("pages").map { it.asJsonObject.str("id") }
        val marks = bookmarks.getOrPut(user.str("user_id")) { LinkedHashSet() }
        if (add) marks.addAll(ids.filter { it in known }) else marks.removeAll(ids.toSet())
        return ok(JsonObject().apply { add("bookmarks", JsonArray().apply { marks.forEach { add(it) } }) })
    }

    private fun user(route: String, user: JsonObject?, body: JsonObject, get: Boolean): MockResponse {
        val email = body.str("email_address")
        val known = users.firstOrNull { it.str("email_address").equals(email, true) }
        return when (route) {
            "verify" -> ok(JsonObject().apply {
                addProperty("exists", known != null)
                addProperty("message", if (known != null) "User found" else "No user with this email")
            })
            "login" -> if (known == null || known.str("password") != body.str("password")) fail(400, "Wrong email or password") else ok(signIn(known))
            "register" -> if (email.isBlank() || body.str("password").isBlank()) fail(400, "Email and password needed")
                else if (known != null) fail(409, "Email already registered")
                else ok(signIn(JsonObject().also { u ->
                    body.entrySet().forEach { (k, v) -> if (k in PROFILE_FIELDS || k == "password") u.add(k, v) }
                    u.addProperty("user_id", ((users.maxOfOrNull { it.str("user_id").toInt() } ?: 0) + 1).toString())
                    users.add(u)
                }))
            "forgot-password" -> if (known == null) fail(404, "No user with this email") else ok(message("Reset link sent to $email"))
            else -> if (user == null) fail(401, "Sign in first") else signedIn(route, user, body, get)
        }
    }

    private fun signedIn(route: String, user: JsonObject, body: JsonObject, get: Boolean): MockResponse {
        if (body.has("user_id") && body.str("user_id") != user.str("user_id")) return fail(403, "Not your account")
        return when (route) {
            "profile" -> {
                if (!get) body.entrySet().forEach { (k, v) -> if (k in PROFILE_FIELDS) user.add(k, v) }
                ok(profile(user))
            }
            "change-password" -> if (body.str("old_password") != user.str("password")) fail(400, "Wrong password")
                else if (body.str("new_password").isBlank()) fail(400, "New password needed")
                else { user.addProperty("password", body.str("new_password")); ok(profile(user)) }
            "logout" -> { tokens.values.removeAll { it === user }; ok(message("Logged out")) }
            "delete" -> {
                tokens.values.removeAll { it === user }
                users.remove(user)
                bookmarks.remove(user.str("user_id"))
                ok(message("Account deleted"))
            }
            else -> fail(404, "No route")
        }
    }

    private fun signIn(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return JsonObject().apply { add("user_id", user.get("user_id")); addProperty("token", token) }
    }

    private fun profile(user: JsonObject) = JsonObject().apply { user.entrySet().forEach { (k, v) -> if (k in PROFILE_FIELDS || k == "user_id") add(k, v) } }

    private fun select(key: String, keep: (JsonObject) -> Boolean) =
        JsonArray().apply { data.getAsJsonArray(key).map { it.asJsonObject }.filter(keep).forEach { add(it) } }

    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }

    private fun ok(json: JsonElement) = MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString())

    // The reason phrase carries the error, as Response.message() reads it.
    private fun fail(code: Int, reason: String) = ok(message(reason)).setStatus("HTTP/1.1 $code $reason")

    private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    companion object {
        private val PROFILE_FIELDS = setOf("email_address", "first_name", "last_name", "phone")
    }
}
