// Stand-in for the app's REST backend (https://comic-api.example/api/v3/), which can't be reached here:
// an HTTP server on loopback (OkHttp's MockWebServer with a dispatcher) that answers every endpoint the
// app's API interfaces name, in the backend's envelope {data, meta: {code, message}}, from an in-memory
// store of users, tokens, comics, chapters, genres and bookmarks that requests change. The store starts
// from seed.json beside this file.
package stubs.backend

import java.io.File
import java.util.Base64
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

class BackendStub(seed: File = File("stubs/backend/seed.json")) : Dispatcher() {
    class User(val id: String, val username: String, val email: String, var password: String)

    private class Reply(val code: Int, val data: Any?, val message: String)

    private val server = MockWebServer()
    private val seedJson = JSONObject(seed.readText())
    val users = mutableListOf<User>()
    private val accessTokens = mutableMapOf<String, Pair<String, Long>>()
    private val refreshTokens = mutableMapOf<String, String>()
    val bookmarks = mutableMapOf<String, MutableList<String>>()
    val deviceTokens = mutableMapOf<String, String>()
    val resetLinksSent = mutableListOf<String>()

    /** Paths (without the base) that answer 500 until removed, to try the app's error paths. */
    val failing = mutableSetOf<String>()

    /** Paths that answer 200 with data the app can't read, until removed. */
    val unreadable = mutableSetOf<String>()

    /** Lifetime of the access tokens it issues. */
    var accessTokenSeconds = 900L

    init {
        val seededUsers = seedJson.getJSONArray("users")
        for (i in 0 until seededUsers.length()) {
            val u = seededUsers.getJSONObject(i)
            users.add(User(u.getString("id"), u.getString("username"), u.getString("email"), u.getString("password")))
        }
        server.dispatcher = this
    }

    /** Starts on a free loopback port and returns the base URL to give the app. */
    fun start(): String {
        server.start(java.net.InetAddress.getLoopbackAddress(), 0)
        baseUrl = server.url("/api/v3/").toString()
        return baseUrl
    }

    private var baseUrl = ""


    fun stop() = server.shutdown()

    private val comics: List<JSONObject> = seedJson.getJSONArray("comics").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/api/v3/")
        if (path.startsWith("images/")) {
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(placeholderPng(path)))
        }
        val reply = synchronized(this) {
            if (path in failing) Reply(500, null, "Internal server error")
            else if (path in unreadable) Reply(200, "unreadable", "OK")
            else try {
                route(request.method!!, path.split('/'), { url.queryParameter(it) }, request.body.readUtf8(), request.getHeader("Authorization"))
            } catch (e: Exception) {
                Reply(400, null, "Bad request: ${e.message}")
            }
        }
        val body = JSONObject().put("data", reply.data ?: JSONObject.NULL)
            .put("meta", JSONObject().put("code", reply.code).put("message", reply.message))
        return MockResponse().setResponseCode(reply.code).setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun route(method: String, p: List<String>, query: (String) -> String?, body: String, auth: String?): Reply {
        val json = if (body.isNotEmpty()) JSONObject(body) else JSONObject()
        fun user(): User? = auth?.removePrefix("Bearer ")?.let { accessTokens[it] }
            ?.takeIf { it.second > System.currentTimeMillis() / 1000 }?.let { (id, _) -> users.first { it.id == id } }
        return when {
            method == "POST" && p == listOf("auth", "login") -> {
                val u = users.firstOrNull { it.email.equals(json.getString("email").trim(), true) && it.password == json.getString("password") }
                if (u == null) Reply(401, null, "Invalid email or password") else Reply(200, issueTokens(u.id), "Login successful")
            }
            method == "POST" && p == listOf("auth", "register") -> {
                val email = json.getString("email").trim()
                if (users.any { it.email.equals(email, true) }) Reply(409, null, "Email is already registered")
                else {
                    val u = User(UUID.randomUUID().toString(), json.getString("username"), email, json.getString("password"))
                    users.add(u)
                    Reply(201, issueTokens(u.id), "Register successful")
                }
            }
            method == "POST" && p == listOf("auth", "refresh") -> {
                val id = refreshTokens.remove(json.getString("refreshToken"))
                if (id == null) Reply(401, null, "Invalid refresh token") else Reply(200, issueTokens(id), "Token refreshed")
            }
            method == "POST" && p == listOf("auth", "forgot-password") -> {
                val email = json.getString("email").trim()
                if (users.none { it.email.equals(email, true) }) Reply(404, null, "Email not found")
                else Reply(200, null, "Reset link sent").also { resetLinksSent.add(email) }
            }
            p[0] in setOf("auth", "profile", "bookmarks", "device-token") && user() == null -> Reply(401, null, "Unauthorized")
            method == "POST" && p == listOf("auth", "change-password") -> {
                val u = user()!!
                if (u.password != json.getString("oldPassword")) Reply(400, null, "Old password is incorrect")
                else Reply(200, null, "Password changed").also { u.password = json.getString("newPassword") }
            }
            method == "GET" && p == listOf("profile", "info") -> user()!!.let {
                Reply(200, JSONObject().put("id", it.id).put("username", it.username).put("email", it.email), "OK")
            }
            method == "POST" && p == listOf("device-token") -> Reply(200, null, "Device token saved").also { deviceTokens[user()!!.id] = json.getString("token") }
            method == "GET" && p == listOf("bookmarks") -> Reply(200, JSONArray(bookmarksOf(user()!!).map { card(comic(it)!!) }), "OK")
            method == "POST" && p == listOf("bookmarks") -> {
                val id = json.getString("comicId")
                if (comic(id) == null) Reply(404, null, "Comic not found")
                else Reply(201, null, "Bookmark added").also { bookmarksOf(user()!!).apply { remove(id); add(0, id) } }
            }
            method == "GET" && p.size == 3 && p[0] == "bookmarks" && p[2] == "check" ->
                Reply(200, JSONObject().put("isBookmarked", p[1] in bookmarksOf(user()!!)), "OK")
            method == "DELETE" && p.size == 2 && p[0] == "bookmarks" ->
                if (bookmarksOf(user()!!).remove(p[1])) Reply(200, null, "Bookmark removed") else Reply(404, null, "Bookmark not found")
            method == "GET" && p == listOf("home", "popular") ->
                Reply(200, JSONArray(comics.sortedByDescending { it.getInt("views") }.take(10).map { card(it) }), "OK")
            method == "GET" && p == listOf("home", "latest") ->
                Reply(200, JSONArray(page(comics.sortedByDescending { it.getString("updatedAt") }, query).map { card(it) }), "OK")
            method == "GET" && p == listOf("filter", "genres") -> Reply(200, seedJson.getJSONArray("genres"), "OK")
            method == "GET" && p == listOf("search") -> {
                val q = query("q").orEmpty().trim()
                val genres = query("genres")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
                val found = comics.filter { c ->
                    c.getString("title").contains(q, true) &&
                        query("status").isNullOrEmpty().or(c.getString("status").equals(query("status"), true)) &&
                        query("type").isNullOrEmpty().or(c.getString("type").equals(query("type"), true)) &&
                        genres.all { g -> strings(c.getJSONArray("genres")).any { it.equals(g, true) } }
                }
                Reply(200, JSONArray(page(found, query).map { card(it) }), "OK")
            }
            method == "GET" && p.size == 2 && p[0] == "comics" -> comic(p[1])?.let { Reply(200, detail(it), "OK") } ?: Reply(404, null, "Comic not found")
            method == "GET" && p.size == 3 && p[0] == "comics" && p[2] == "chapters" -> {
                val c = comic(p[1]) ?: return Reply(404, null, "Comic not found")
                Reply(200, JSONArray(page(chapters(c).reversed(), query).map { chapterItem(c, it) }), "OK")
            }
            method == "GET" && p.size == 2 && p[0] == "chapters" -> {
                val c = comics.firstOrNull { c -> chapters(c).any { it.getString("id") == p[1] } } ?: return Reply(404, null, "Chapter not found")
                val all = chapters(c)
                val i = all.indexOfFirst { it.getString("id") == p[1] }
                val ch = all[i]
                Reply(200, chapterItem(c, ch).put("comicTitle", c.getString("title")).put("pages", JSONArray(strings(ch.getJSONArray("pages")).map { baseUrl + it }))
                    .put("prevChapterId", all.getOrNull(i - 1)?.getString("id") ?: JSONObject.NULL)
                    .put("nextChapterId", all.getOrNull(i + 1)?.getString("id") ?: JSONObject.NULL), "OK")
            }
            else -> Reply(404, null, "Not found: $method ${p.joinToString("/")}")
        }
    }

    private fun issueTokens(userId: String): JSONObject {
        val exp = System.currentTimeMillis() / 1000 + accessTokenSeconds
        val encoder = Base64.getUrlEncoder().withoutPadding()
        fun part(o: JSONObject) = encoder.encodeToString(o.toString().toByteArray())
        val access = part(JSONObject().put("alg", "none")) + "." +
            part(JSONObject().put("sub", userId).put("exp", exp).put("jti", UUID.randomUUID().toString())) + "."
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = userId to exp
        refreshTokens[refresh] = userId
        return JSONObject().put("accessToken", access).put("refreshToken", refresh)
    }

    private fun bookmarksOf(user: User) = bookmarks.getOrPut(user.id) { mutableListOf() }

    private fun comic(id: String) = comics.firstOrNull { it.getString("id") == id }

    private fun chapters(c: JSONObject) = c.getJSONArray("chapters").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun strings(a: JSONArray) = (0 until a.length()).map { a.getString(it) }

    private fun <T> page(items: List<T>, query: (String) -> String?): List<T> {
        val size = query("page_size")?.toInt() ?: 20
        val from = ((query("page")?.toInt() ?: 1) - 1) * size
        return items.drop(from).take(size)
    }

    private fun card(c: JSONObject) = JSONObject().put("id", c.getString("id")).put("title", c.getString("title"))
        .put("coverImage", baseUrl + c.getString("coverImage")).put("type", c.getString("type")).put("rating", c.getDouble("rating"))
        .put("totalChapters", c.getJSONArray("chapters").length())

    private fun detail(c: JSONObject) = card(c).put("author", c.getString("author")).put("status", c.getString("status"))
        .put("description", c.getString("description")).put("genres", c.getJSONArray("genres"))

    private fun chapterItem(c: JSONObject, ch: JSONObject) = JSONObject().put("id", ch.getString("id"))
        .put("comicId", c.getString("id")).put("title", ch.getString("title")).put("number", ch.getInt("number"))

    /** A 60x90 PNG of one solid colour picked from the image's name. */
    private fun placeholderPng(name: String): ByteArray {
        val (w, h) = 60 to 90
        val rgb = byteArrayOf((name.hashCode() shr 16).toByte(), (name.hashCode() shr 8).toByte(), name.hashCode().toByte())
        val raw = java.io.ByteArrayOutputStream()
        repeat(h) { raw.write(0); repeat(w) { raw.write(rgb) } }
        val out = java.io.ByteArrayOutputStream()
        fun chunk(type: String, data: ByteArray) {
            val crc = java.util.zip.CRC32().apply { update(type.toByteArray()); update(data) }
            out.write(java.nio.ByteBuffer.allocate(4).putInt(data.size).array())
            out.write(type.toByteArray()); out.write(data)
            out.write(java.nio.ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
        }
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(byteArrayOf(8, 2, 0, 0, 0)).array())
        val deflated = java.io.ByteArrayOutputStream().also { d -> java.util.zip.DeflaterOutputStream(d).use { it.write(raw.toByteArray()) } }
        chunk("IDAT", deflated.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
