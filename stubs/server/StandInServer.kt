// Stand-in for the shop's backends (config file host, CMS "ecommerce-public", OMS "oms-authenticated",
// Keycloak realm "customer"), for runs and tests on this machine. Point the app at it with the system
// property misavo.server=http://127.0.0.1:PORT (see network.ApiEnvironment).
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * In-memory stand-in server on JDK HttpServer. Data comes from JSON files in [dataDir]
 * (stubs/server/data); carts, users, wishlists, orders and returns live in memory.
 * Payments answer "Refused" unless a test calls [acceptPayments].
 */
class StandInServer(private val dataDir: File = defaultDataDir()) {

    private val json = Json { ignoreUnknownKeys = true; prettyPrint = false }
    private var server: HttpServer? = null
    private val ids = AtomicInteger(1000)

    /** Port the server listens on (after [start]). */
    val port: Int get() = server?.address?.port ?: -1

    /** Base URL to give as the misavo.server property. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    @Volatile
    private var paymentsAccepted = false

    /** Makes pay/details answer "Authorised" (tests only). */
    fun acceptPayments(accept: Boolean = true) {
        paymentsAccepted = accept
    }

    @Volatile
    private var donationOffer: JsonElement? = null

    /** Offers a donation (the push products) named [name], whose articles are the first variants of the products at [links] (tests only). */
    fun offerDonation(name: String, vararg links: String) {
        donationOffer = JsonArray(listOf(buildJsonObject {
            put("name", name)
            put("products", JsonArray(links.map { link ->
                val product = products.first { it.str("link") == link }
                buildJsonObject { put("name", product.str("label")); put("selectedVariant", product["variants"]!!.jsonArray.first()) }
            }))
        }))
    }

    /** Every request line handled, "METHOD /path?query", for tests to check (read while the server adds). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** The body of each request, at its index in [requests]. */
    val bodies: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    // ---- state ----
    private val carts = ConcurrentHashMap<String, Cart>()
    private val users = ConcurrentHashMap<String, JsonObject>()
    private val addresses = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val wishlist = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val alerts = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Items per page of the wishlist and the stock alerts (the app asks for no size). */
    var wishlistPageSize = 20
    private val cards = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val orders = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val returns = ConcurrentHashMap<String, MutableList<JsonObject>>()

    private class Line(val productCode: String, val ean: String, var quantity: Int, val id: String,
                       var customisation: JsonObject? = null, val ecard: JsonObject? = null, val gift: Boolean = false)

    private class Cart(val uuid: String, val currency: String) {
        val createdAt: Instant = Instant.now()
        var updatedAt: Instant = createdAt
        val lines = mutableListOf<Line>()
        val codes = mutableListOf<Pair<Long, String>>()
        val credits = mutableListOf<Triple<Long, String, Double>>()
        val campaigns = mutableListOf<Long>()
        var packaging = listOf<String>()
        var giftMessage: Pair<String, String>? = null
        var shippingPrice = 0.0
        var shippingMode: JsonObject? = null
        var billing: JsonObject? = null
        var userId: String? = null
        var paid = false
    }

    // ---- lifecycle ----

    /** Starts on [port] (0 = any free port) and returns the port used. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.executor = Executors.newCachedThreadPool()
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- data ----

    private fun data(name: String): JsonElement = json.parseToJsonElement(File(dataDir, name).readText())

    private val products: List<JsonObject> by lazy { data("products.json").jsonArray.map { it.jsonObject } }

    private fun variants(): Sequence<Pair<JsonObject, JsonObject>> =
        products.asSequence().flatMap { p -> p["variants"]!!.jsonArray.asSequence().map { p to it.jsonObject } }

    private fun variantByEanOrCode(id: String): Pair<JsonObject, JsonObject>? = variants().firstOrNull { (_, v) ->
        v.str("code").equals(id, ignoreCase = true) || v["items"]!!.jsonArray.any { it.jsonObject.str("ean") == id || it.jsonObject.str("uuid") == id }
    }

    private fun productByPath(path: String): JsonObject? {
        // A product link of the site (route/product/...) names the same page as its path.
        val p = path.trim('/').replace("/product/", "/")
        return products.firstOrNull { it.str("link")?.trim('/') == p }
            ?: variants().firstOrNull { (_, v) -> v.str("link")?.trim('/') == p }?.let { (prod, v) -> withSelected(prod, v) }
    }

    private fun withSelected(product: JsonObject, variant: JsonObject): JsonObject =
        JsonObject(product + ("selectedVariant" to variant))

    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    /** Relay points of the path's country, in the postcode's department or within about 50 km of the position asked for. */
    private fun relays(c: Call): Reply {
        val country = c.path.substringAfterLast('/')
        val postcode = c.q("postcode")?.trim()
        val lat = c.q("lat")?.toDoubleOrNull(); val long = c.q("long")?.toDoubleOrNull()
        return ok(buildJsonObject { put("relays", JsonArray(data("relays.json").jsonObject["relays"]!!.jsonArray.filter {
            val address = it.jsonObject["relayAddress"]!!.jsonObject
            if (!address.str("countryCode").equals(country, ignoreCase = true)) false
            else if (!postcode.isNullOrEmpty()) address.str("postcode")!!.take(2) == postcode.take(2)
            else lat != null && long != null && Math.hypot(address.str("latitude")!!.toDouble() - lat, address.str("longitude")!!.toDouble() - long) < 0.5
        })) })
    }

    // ---- HTTP ----

    private class Call(val ex: HttpExchange, val method: String, val path: String, val query: Map<String, List<String>>, val body: String) {
        fun q(name: String): String? = query[name]?.firstOrNull()
        val bearer: String? get() = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        fun form(): Map<String, String> = parseQuery(body).mapValues { it.value.first() }
    }

    private class Reply(val status: Int, val body: String, val headers: Map<String, String> = emptyMap(), val bytes: ByteArray = body.toByteArray())

    private fun ok(e: JsonElement, headers: Map<String, String> = emptyMap()) = Reply(200, e.toString(), headers)
    private fun error(status: Int, message: String) = Reply(status, buildJsonObject { put("message", message) }.toString())

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val raw = ex.requestURI.rawPath
            val call = Call(ex, ex.requestMethod.uppercase(), URLDecoder.decode(raw, "UTF-8"),
                parseQuery(ex.requestURI.rawQuery ?: ""), ex.requestBody.readBytes().toString(Charsets.UTF_8))
            synchronized(requests) { bodies += call.body; requests += "${call.method} ${ex.requestURI}" }
            route(call)
        } catch (e: NoSuchElementException) {
            error(404, e.message ?: "Not found")
        } catch (e: Exception) {
            error(500, e.toString())
        }
        val bytes = reply.bytes
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply.headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    private fun route(c: Call): Reply {
        val p = c.path.trimStart('/')
        return when {
            p.startsWith("app-config/") -> ok(appConfig(p.removePrefix("app-config/")))
            p.startsWith("phrase/") -> phrase(c, p.removePrefix("phrase/"))
            p.startsWith("auth/realms/customer/protocol/openid-connect/") -> auth(c, p.substringAfterLast('/'))
            p.startsWith("ecommerce-public/") -> cms(c, p.removePrefix("ecommerce-public/").trimEnd('/'))
            p.startsWith("oms-authenticated/") -> oms(c, p.removePrefix("oms-authenticated/").trimEnd('/'))
            p.startsWith("oms-public/") -> oms(c, p.removePrefix("oms-public/").trimEnd('/'))
            p.startsWith("globale/") -> globalE(c, p.removePrefix("globale/").trimEnd('/'))
            p == "resources/search" -> imageSearch(c)
            p.substringAfterLast('.') in setOf("jpg", "jpeg", "png", "webp") -> picture(p)
            else -> error(404, "No route for ${c.path}")
        }
    }

    // ---- Pictures of the image host: GET [transformation/]{path}.{jpg|png|webp} ----
    // Each picture is kept once, as data/images/{path}.png, and served whatever format or size the URL
    // asks for (a leading transformation segment such as w_300,h_400,c_lfill is not applied).
    private fun picture(p: String): Reply {
        val path = p.replaceFirst(Regex("^[a-z]{1,2}_[^/]*/"), "").substringBeforeLast('.')
        val file = File(dataDir, "images/$path.png")
        if (!file.isFile) return error(404, "No picture $path")
        return Reply(200, "", mapOf("Content-Type" to "image/png"), file.readBytes())
    }

    // ---- Image library search: GET resources/search?expression=[folder=]{folder}&max_results&with_field=metadata ----

    private fun imageSearch(c: Call): Reply {
        // Cloudinary's search API needs the account's API key and secret and reads a full search
        // expression, answering with total_count and a next_cursor for further pages. Here no
        // credentials are checked, and the expression, less a leading folder=, is looked up as one
        // folder name in cloudinary.json. max_results only cuts the list, and no cursor is
        // returned.
        val folder = (c.q("expression") ?: "").removePrefix("folder=")
        val images = data("cloudinary.json").jsonObject[folder]?.jsonArray ?: JsonArray(emptyList())
        val shown = images.take(c.q("max_results")?.toIntOrNull() ?: images.size)
            .map { if (c.q("with_field") == "metadata") it else JsonObject(it.jsonObject - "metadata") }
        return ok(buildJsonObject { put("resources", JsonArray(shown)) })
    }

    /** Values put over the config's confApps.android (e.g. "maintenance" to true), for tests. */
    val androidConfig: MutableMap<String, JsonElement> = ConcurrentHashMap()

    private fun appConfig(name: String): JsonElement {
        val config = data(name).jsonObject
        val apps = config["confApps"]?.jsonObject ?: return config
        val android = JsonObject(apps["android"]?.jsonObject.orEmpty() + androidConfig)
        return JsonObject(config + ("confApps" to JsonObject(apps + ("android" to android))))
    }

    // ---- Phrase OTA: GET phrase/{distribution}/{environment}/{locale}/xml, bundle data/phrase-{locale}.xml ----

    private fun phrase(c: Call, p: String): Reply {
        val locale = p.split('/').getOrNull(2) ?: throw NoSuchElementException(p)
        val file = File(dataDir, "phrase-$locale.xml").takeIf { it.exists() }
            ?: File(dataDir, "phrase-${locale.substringBefore('-').substringBefore('_')}.xml")
        if (!file.exists()) throw NoSuchElementException("No translations for $locale")
        val bundle = file.readText()
        val version = Integer.toHexString(bundle.hashCode())
        if (c.q("current_version") == version) return Reply(304, "")
        return Reply(200, bundle, mapOf("Content-Type" to "application/xml; charset=utf-8", "X-Phrase-Version" to version))
    }

    // ---- Keycloak ----

    private fun jwt(sub: String, seconds: Long): String {
        // Keycloak signs its tokens with the realm's key (RS256 by default), while these carry the
        // header alg none and a fixed text as third segment, so any client that verifies
        // signatures turns them down. Keycloak's tokens also hold claims such as iss, iat, aud,
        // azp and typ, which these leave out: only exp, sub and jti are set.
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = enc.encodeToString("""{"exp":${Instant.now().epochSecond + seconds},"sub":"$sub","jti":"${ids.incrementAndGet()}"}""".toByteArray())
        return "$header.$payload.${enc.encodeToString("stand-in".toByteArray())}"
    }

    private fun subOf(token: String?): String? = runCatching {
        val payload = String(Base64.getUrlDecoder().decode(token!!.split('.')[1]))
        json.parseToJsonElement(payload).jsonObject.str("sub")
    }.getOrNull()

    /** Seconds an access token lives (tests may shorten it to see the app refresh it). */
    @Volatile
    var accessTokenSeconds: Long = 300

    /** One-time codes of the login page, each bound to the user who signed in. */
    private val codes = ConcurrentHashMap<String, String>()
    /** Users whose account was deleted: they can no longer sign in. */
    private val deletedUsers = ConcurrentHashMap.newKeySet<String>()

    /** The user [id] as the server keeps it now (null before their first sign-in or once deleted). */
    fun user(id: String): JsonObject? = users[id]

    /** Refresh tokens still valid (a logout ends them). */
    private val sessions = ConcurrentHashMap.newKeySet<String>()

    /** The users of user.json, each with its id (the token subject). */
    private fun knownUsers(): List<JsonObject> = data("user.json").jsonArray.map { it.jsonObject }

    private fun userData(sub: String): JsonObject =
        JsonObject(knownUsers().first { it.str("id") == sub }.filterKeys { it != "id" })

    /** What the login page does when [email] signs in: a one-time code for that user (null if unknown). */
    fun loginCode(email: String): String? {
        val sub = knownUsers().firstOrNull { it.str("email").equals(email, true) }?.str("id")?.takeIf { it !in deletedUsers } ?: return null
        return "code-${ids.incrementAndGet()}-${java.util.UUID.randomUUID()}".also { codes[it] = sub }
    }

    private fun auth(c: Call, op: String): Reply {
        val form = c.form()
        return when (op) {
            // The login page: a form asking for the e-mail; sent, it goes back to the app's redirect link with a code.
            "auth" -> if (c.method == "POST") {
                // Keycloak's login page asks for a username or e-mail and a password and checks
                // both, and it first rejects a request whose client_id is unknown or whose
                // redirect_uri is not registered for that client. Here the e-mail alone signs in,
                // and client_id, response_type and scope are not read. The redirect carries only
                // the code, while Keycloak also hands back the state parameter whenever the
                // request had one.
                val code = loginCode(form["email"] ?: "") ?: return error(401, "Unknown account")
                Reply(302, "", mapOf("Location" to "${form["redirect_uri"]}?code=$code"))
            } else Reply(200, "<form method=\"post\"><input name=\"email\"/><input type=\"hidden\" name=\"redirect_uri\" " +
                "value=\"${c.q("redirect_uri") ?: ""}\"/><button>OK</button></form>", mapOf("Content-Type" to "text/html"))
            "token" -> {
                // Keycloak's token endpoint also authenticates the client (its secret for a
                // confidential client, or the code_verifier with PKCE) and checks that
                // redirect_uri is the one the code was issued for. Here only the code or the
                // refresh token itself is looked up.
                val sub = when (form["grant_type"]) {
                    "authorization_code" -> form["code"]?.let { codes.remove(it) }
                    "refresh_token" -> form["refresh_token"]?.takeIf { sessions.remove(it) }?.let { subOf(it) }
                    else -> null
                } ?: return Reply(400, """{"error":"invalid_grant"}""")
                users.getOrPut(sub) { userData(sub) }
                val refresh = jwt(sub, 1800).also { sessions += it }
                // A Keycloak token answer also holds refresh_expires_in, scope and session_state,
                // and an id_token when the openid scope was asked. This answer has only these four
                // fields.
                ok(buildJsonObject {
                    put("access_token", jwt(sub, accessTokenSeconds))
                    put("refresh_token", refresh)
                    put("token_type", "Bearer")
                    put("expires_in", accessTokenSeconds)
                })
            }
            "logout" -> if (form["refresh_token"]?.let { sessions.remove(it) } == true) Reply(204, "") else Reply(400, """{"error":"invalid_grant"}""")
            else -> error(404, op)
        }
    }

    private fun userOf(c: Call): String? = subOf(c.bearer)

    // ---- CMS (ecommerce-public) ----

    private fun cms(c: Call, p: String): Reply {
        val s = p.split('/')
        return when {
            // The CMS contents of the site asked for (none for a site without any).
            p == "v1/store-cms-mobile-contents" -> ok(data("home.json").jsonObject[c.q("site") ?: ""] ?: JsonArray(emptyList()))
            p == "v1/store-cms-page-mobile" -> ok(data("lookbook.json").jsonObject[(c.q("path") ?: "").trim('/')] ?: throw NoSuchElementException("page"))
            p == "v1/push-products" -> ok(donationOffer ?: data("push-products.json"))
            p == "v1/sites/octobre" -> ok(data("sites.json"))
            p == "v1/capadresse" -> capAdresse(c)
            p == "v1/product-search" -> {
                val term = (c.q("q") ?: "").lowercase()
                ok(JsonArray(variants().filter { (prod, v) ->
                    (prod.str("label") ?: "").lowercase().contains(term) || (v.str("name") ?: "").lowercase().contains(term)
                }.map { (prod, v) ->
                    buildJsonObject { put("selectedVariant", v); put("name", prod.str("label") ?: ""); put("link", prod.str("link")) }
                }.toList()))
            }
            p == "v1/store-product" -> ok(productByPath(c.q("path") ?: "") ?: throw NoSuchElementException("product"))
            p == "v1/store-product/bycodes" -> {
                val codes = (c.query["codes[]"] ?: emptyList()) + (c.query["codes"] ?: emptyList())
                ok(JsonArray(codes.mapNotNull { code -> variantByEanOrCode(code)?.let { (prod, v) -> withSelected(prod, v) } }))
            }
            p == "v1/store-products-and-filters-from-page" -> catalog(c.q("path") ?: "")
            s.getOrNull(1) == "order" -> order(c, s.drop(2))
            p.startsWith("v1/delivery/order-delivery-relay/") -> relays(c)
            p.startsWith("v1/payment/order-delivery-choices/") -> ok(data("delivery-modes.json"))
            p.startsWith("v1/payment/order-shipping-mode-uuid/") -> shippingMode(c, s.drop(3))
            p.startsWith("v1/payment/order-billing/") -> {
                val cart = cart(s[3]); cart.billing = body(c).jsonObject["billingAddress"]?.jsonObject ?: body(c).jsonObject
                ok(cartJson(cart))
            }
            p == "v1/donations" -> ok(buildJsonObject { put("status", if (paymentsAccepted) "completed" else "refused") })
            s.getOrNull(1) == "user" -> user(c, s.drop(2))
            else -> error(404, "No CMS route for $p")
        }
    }

    private fun body(c: Call): JsonElement = if (c.body.isBlank()) JsonObject(emptyMap()) else json.parseToJsonElement(c.body)

    private fun catalog(path: String): Reply {
        val cat = data("catalog.json").jsonObject
        val page = cat["pages"]?.jsonObject?.get(path.trim('/'))?.jsonArray ?: throw NoSuchElementException("page $path")
        val list = page.mapNotNull { entry ->
            // The page's text and image rows go through as they are.
            if (entry is JsonObject) return@mapNotNull entry
            val code = entry.jsonPrimitive.content
            products.firstOrNull { it.str("link")?.trim('/') == code }
                ?: variantByEanOrCode(code)?.let { (prod, v) -> withSelected(prod, v) }
        }
        // The page's filters: those carried by at least one variant of its products.
        val vs = list.flatMap { it["variants"]?.jsonArray?.map { v -> v.jsonObject } ?: emptyList() }
        val all = cat["filters"]!!.jsonObject
        fun used(kind: String, test: (JsonObject) -> Boolean) = JsonArray(all[kind]!!.jsonArray.filter { test(it.jsonObject) })
        return ok(buildJsonObject {
            put("products", JsonArray(list))
            put("filters", buildJsonObject {
                put("sizes", used("sizes") { f -> f["uuids"]!!.jsonArray.any { u -> vs.any { v -> v["availableSizeUuids"]?.jsonArray?.contains(u) == true } } })
                put("colors", used("colors") { f -> vs.any { v -> v.str("parentColorUuid") == f.str("uuid") } })
                put("typologies", used("typologies") { f -> vs.any { v -> v.str("typologyUuid") == f.str("uuid") } })
            })
        })
    }

    // ---- CapAdresse (address suggestions) ----

    private fun capAdresse(c: Call): Reply {
        val cap = data("capadresse.json").jsonObject
        val key = if (c.q("request") == "SearchAddress") c.q("step") ?: "" else c.q("request") ?: ""
        val answer = cap[key]?.jsonObject ?: return error(404, "No CapAdresse answer for $key")
        val input = (c.q("inputOutput") ?: "").lowercase()
        val list = answer["addresses"]?.jsonObject?.get("address")?.jsonArray ?: return ok(answer)
        // The street and number steps only answer within the locality / street chosen before.
        val found = list.filter { (it.jsonObject.str("inputOutput") ?: "").lowercase().contains(input) }
            .filter { e -> listOf("localityId", "streetId").all { k -> c.q(k) == null || e.jsonObject.str(k) == null || e.jsonObject.str(k) == c.q(k) } }
        return ok(JsonObject(answer + ("addresses" to buildJsonObject { put("address", JsonArray(found)) })))
    }

    // ---- carts ----

    private fun cart(id: String): Cart = carts[id] ?: throw NoSuchElementException("order $id")

    private fun newCart(c: Call): Cart {
        val cart = Cart("order-${ids.incrementAndGet()}", (c.q("currency") ?: "eur").uppercase())
        cart.userId = userOf(c)
        carts[cart.uuid] = cart
        return cart
    }

    /** Adds the body's EANs; [gift] lines (of a promotional operation) are free. An unavailable variant or size is refused. */
    private fun addLines(cart: Cart, body: JsonElement, gift: Boolean = false): Reply? {
        val o = body as? JsonObject ?: return null
        val ids = o["eans"]?.jsonArray?.map { it.jsonPrimitive.content } ?: return null
        val rows = o["customizations"]?.takeIf { it !is JsonNull }
        for (id in ids) {
            val (_, v) = variantByEanOrCode(id) ?: throw NoSuchElementException("product $id")
            val item = v["items"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.str("ean") == id || it.str("uuid") == id }
                ?: v["items"]!!.jsonArray.first().jsonObject
            if (listOf(v, item).any { it["available"]?.jsonPrimitive?.booleanOrNull == false }) return error(409, "Produit indisponible")
            val ean = item.str("ean")!!
            val custom = rows?.let {
                buildJsonObject {
                    put("rows", it); put("color", o["color"] ?: JsonPrimitive("")); put("position", o["position"] ?: JsonPrimitive(""))
                    put("type", o["type"] ?: JsonNull); put("format", o["format"] ?: JsonNull)
                }
            }
            val existing = cart.lines.firstOrNull { it.ean == ean && it.gift == gift && custom == null && it.customisation == null }
            if (existing != null) existing.quantity++ else cart.lines += Line(v.str("code")!!, ean, 1, "line-${this.ids.incrementAndGet()}", custom, gift = gift)
        }
        cart.updatedAt = Instant.now()
        return null
    }

    private fun order(c: Call, s: List<String>): Reply {
        if (s.isEmpty()) {
            if (c.method != "POST") return error(405, c.method)
            return ok(cartJson(newCart(c)))
        }
        if (s[0] == "product" && s.size == 1) { // POST v1/order/product
            val cart = newCart(c); addLines(cart, body(c))?.let { carts.remove(cart.uuid); return it }; return ok(cartJson(cart))
        }
        val cart = cart(s[0])
        val rest = s.drop(1)
        when (rest.getOrNull(0)) {
            null -> return ok(cartJson(cart))
            "user" -> { cart.userId = userOf(c); return ok(cartJson(cart)) }
            "product" -> when {
                rest.size == 1 && c.method == "POST" -> {
                    val campaign = c.q("campaignId")?.toLongOrNull()
                    addLines(cart, body(c), campaign != null)?.let { return it }
                    campaign?.let { if (it !in cart.campaigns) cart.campaigns += it }
                }
                rest.size == 2 && c.method == "PUT" -> {
                    val q = body(c).jsonObject["quantity"]?.jsonPrimitive?.intOrNull ?: 0
                    val line = cart.lines.first { it.id == rest[1] }
                    if (q <= 0) cart.lines.remove(line) else line.quantity = q
                }
                rest.size == 2 && c.method == "DELETE" -> cart.lines.removeIf { it.id == rest[1] }
                rest.getOrNull(2) == "customisation" -> {
                    val b = body(c).jsonObject
                    cart.lines.first { it.id == rest[1] }.customisation = buildJsonObject {
                        put("rows", b["rows"] ?: JsonArray(emptyList())); put("color", b["color"] ?: JsonPrimitive(""))
                        put("position", b["position"] ?: JsonPrimitive("")); put("type", b["type"] ?: JsonNull); put("format", b["format"] ?: JsonNull)
                    }
                }
            }
            "ecard" -> if (c.method == "POST") {
                val b = body(c).jsonObject
                val ean = b.str("ean") ?: "ecard"
                cart.lines += Line("ecard", ean, 1, "line-${ids.incrementAndGet()}", ecard = b)
            } else {
                val line = cart.lines.first { it.id == rest.getOrNull(1) }
                cart.lines[cart.lines.indexOf(line)] = Line(line.productCode, line.ean, line.quantity, line.id,
                    ecard = JsonObject((line.ecard ?: JsonObject(emptyMap())) + ("message" to (body(c).jsonObject["message"] ?: JsonNull))))
            }
            "gift-message" -> cart.giftMessage = if (c.method == "DELETE") null else
                body(c).jsonObject.let { (it.str("title") ?: "") to (it.str("message") ?: "") }
            "code" -> if (c.method == "POST") {
                val code = body(c).jsonObject.str("code") ?: ""
                val known = data("codes.json").jsonObject
                if (!known.containsKey(code.uppercase())) return error(400, "Code invalide")
                cart.codes += ids.incrementAndGet().toLong() to code.uppercase()
                return ok(buildJsonObject { put("type", "voucher"); put("order", cartJson(cart)) })
            } else cart.codes.removeIf { it.first.toString() == rest.getOrNull(1) }
            "credit" -> if (c.method == "POST") {
                val code = body(c).jsonObject.str("voucherCode") ?: ""
                // Only a signed-in user's own credits apply (a guest has none).
                val credit = creditsOf(userOf(c)).firstOrNull { it.str("code") == code } ?: return error(400, "Avoir inconnu")
                if (cart.credits.none { it.second == code })
                    cart.credits += Triple(credit["id"]!!.jsonPrimitive.content.toLong(), code, credit["amount"]!!.jsonPrimitive.content.toDouble() * 100) // credits.json amounts are in euros, cart totals in cents
            } else cart.credits.removeIf { it.first.toString() == rest.getOrNull(1) || it.third.toLong().toString() == rest.getOrNull(1) }
            "packaging" -> cart.packaging = body(c).jsonObject["options"]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
            "promotional-campaign" -> if (c.method == "GET") return ok(JsonArray(operations().map { operationJson(it) }))
            else { // DELETE .../promotional-campaign/{id}: the operation and its gift lines leave the cart
                val id = rest.getOrNull(1)?.toLongOrNull()
                val eans = operations().firstOrNull { it["id"]?.jsonPrimitive?.longOrNull == id }?.get("eans")?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
                if (!cart.campaigns.remove(id)) return error(404, "Opération absente du panier")
                cart.lines.removeIf { it.ean in eans }
            }
            else -> return error(404, "No order route ${rest.joinToString("/")}")
        }
        cart.updatedAt = Instant.now()
        return ok(cartJson(cart))
    }

    /** The promotional operations (operations.json): each names the EANs of its gifts. */
    private fun operations(): List<JsonObject> = data("operations.json").jsonArray.map { it.jsonObject }

    /** An operation as GET .../promotional-campaign gives it: its gifts as products of the catalog. */
    private fun operationJson(op: JsonObject): JsonObject = JsonObject(op - "eans" + ("products" to JsonArray(
        op["eans"]?.jsonArray.orEmpty().mapNotNull { e ->
            val ean = e.jsonPrimitive.content
            variantByEanOrCode(ean)?.let { (prod, v) ->
                val item = v["items"]!!.jsonArray.first { it.jsonObject.str("ean") == ean }
                buildJsonObject {
                    put("selectedVariant", JsonObject(v + ("selectedItem" to item)))
                    put("name", prod.str("label")); put("link", prod.str("link")); put("imageUrl", v.str("imageUrl"))
                }
            }
        })))

    private fun shippingMode(c: Call, s: List<String>): Reply {
        val cart = cart(s[0])
        val modes = data("delivery-modes.json").jsonObject["availableShippingModes"]!!.jsonArray.map { it.jsonObject }
        // The path is {order}/{shipment}/{mode}: a mode the order is not offered is refused.
        val mode = modes.firstOrNull { it.str("modeId") == s.getOrNull(2) } ?: return error(400, "Mode de livraison inconnu")
        cart.shippingMode = mode
        cart.shippingPrice = mode["price"]?.jsonPrimitive?.content?.toDoubleOrNull() ?: 0.0
        // With "use this address as billing address" the delivery address is the order's billing address too.
        body(c).jsonObject.takeIf { it["useBillingAddressAsShipping"]?.jsonPrimitive?.booleanOrNull == true }?.let { cart.billing = it["address"]?.jsonObject }
        return ok(cartJson(cart))
    }

    /** Totals from the lines (cents): subtotal - codes - credits + shipping. */
    private fun cartJson(cart: Cart): JsonObject {
        val codes = data("codes.json").jsonObject
        val items = cart.lines.map { line ->
            val found = variantByEanOrCode(line.ean)
            // An e-card line costs its amount (AddECardRequest.priceTaxIncluded, in units; the cart is in cents).
            val unit = if (line.gift) 0.0 else line.ecard?.get("amount")?.jsonPrimitive?.content?.toDouble()
                ?: line.ecard?.get("priceTaxIncluded")?.jsonPrimitive?.content?.toDouble()?.times(100)
                ?: found?.second?.get("price")?.jsonPrimitive?.content?.toDouble() ?: 0.0
            line to unit
        }
        val sub = items.sumOf { (l, u) -> l.quantity * u }
        val discount = cart.codes.sumOf { (_, code) ->
            val percent = codes[code]?.jsonObject?.get("percent")?.jsonPrimitive?.content?.toDouble() ?: 0.0
            val amount = codes[code]?.jsonObject?.get("amount")?.jsonPrimitive?.content?.toDouble() ?: 0.0
            sub * percent / 100 + amount
        }.coerceAtMost(sub)
        val credit = cart.credits.sumOf { it.third }.coerceAtMost(sub - discount)
        val total = sub - discount - credit + cart.shippingPrice
        val address = buildJsonObject { put("countryCode", "FR") }
        return buildJsonObject {
            put("uuid", cart.uuid)
            put("createdAt", cart.createdAt.toString())
            put("updatedAt", cart.updatedAt.toString())
            put("expireAt", cart.updatedAt.plusSeconds(3600).toString())
            put("totalPrice", total); put("subTotalPrice", sub); put("shippingPrice", cart.shippingPrice)
            put("discountPrice", discount + credit); put("minorUnitsTotalPrice", Math.round(total))
            put("totalVat", total - total / 1.2); put("amountSalesTax", 0.0); put("amountDutiesAndOtherFees", 0.0)
            put("currencyCode", cart.currency)
            put("products", JsonArray(items.map { (line, unit) ->
                val (prod, v) = variantByEanOrCode(line.ean) ?: (null to null)
                val item = v?.get("items")?.jsonArray?.map { it.jsonObject }?.firstOrNull { it.str("ean") == line.ean }
                buildJsonObject {
                    put("label", prod?.str("label") ?: "E-carte")
                    put("imageUrl", v?.str("imageUrl"))
                    put("orderItemProductId", line.id)
                    put("colorLabel", v?.str("label")); put("sizeLabel", item?.str("size"))
                    put("unitPrice", unit); put("gift", line.gift); put("quantity", line.quantity); put("simpleDeliveryQuantity", line.quantity)
                    put("isCustomizable", v?.get("customisation")?.let { it !is JsonNull } ?: false)
                    // The line's choices come with the product's customisation service (what can be changed).
                    line.customisation?.let { put("customisation", v?.get("customisation")?.takeIf { s -> s !is JsonNull }?.let { s -> JsonObject(it + ("service" to s)) } ?: it) }
                    if (v != null) put("productProperty", buildJsonObject {
                        put("selectedVariant", buildJsonObject {
                            put("code", v.str("code")); put("selectedItem", buildJsonObject { put("ean", line.ean) })
                            put("tracking", v["tracking"] ?: JsonObject(emptyMap()))
                        })
                    })
                    put("productUrl", v?.str("link") ?: prod?.str("link"))
                    line.ecard?.let { put("ecardProperty", it) }
                }
            }))
            put("addresses", buildJsonObject { put("billing", cart.billing ?: address) })
            put("userCredits", JsonArray(cart.credits.map { (id, code, price) -> buildJsonObject { put("id", id); put("code", code); put("price", price / 100) } }))
            put("promotionalCampaigns", JsonArray(cart.campaigns.map { id -> buildJsonObject {
                put("id", id); put("code", operations().firstOrNull { it["id"]?.jsonPrimitive?.longOrNull == id }?.str("name") ?: id.toString())
            } }))
            put("vouchers", JsonArray(cart.codes.map { (id, code) -> buildJsonObject { put("id", id); put("code", code) } }))
            put("packaging", data("packaging.json").jsonArray.map { it.jsonObject }.let { list ->
                JsonArray(list.map { pack ->
                    JsonObject(pack + ("packagingOptions" to JsonArray(pack["packagingOptions"]!!.jsonArray.map { o ->
                        val ref = o.jsonObject.str("packagingReference")
                        JsonObject(o.jsonObject + ("selected" to JsonPrimitive(ref in cart.packaging)))
                    })))
                })
            })
            cart.shippingMode?.let { put("shippingMode", it) }
            cart.giftMessage?.let { (t, m) -> put("giftMessage", buildJsonObject { put("title", t); put("message", m) }) }
            put("enableGiftMessage", true)
        }
    }

    // ---- user, addresses, cards, payment ----

    private fun user(c: Call, s: List<String>): Reply {
        val me = userOf(c)?.takeIf { it !in deletedUsers } ?: return error(401, "Unauthorized")
        if (s.firstOrNull() == "ecard") { // POST v1/user/ecard (OMS also)
            return ecardCheck(c)
        }
        val rest = s.drop(1)
        val addrs = addresses.getOrPut(me) { data("addresses.json").jsonArray.map { it.jsonObject }.toMutableList() }
        return when (rest.getOrNull(0)) {
            null -> when (c.method) {
                "PUT" -> {
                    val merged = JsonObject(users.getOrPut(me) { userData(me) } + body(c).jsonObject.filterValues { it !is JsonNull })
                    users[me] = merged; ok(merged)
                }
                "DELETE" -> { users.remove(me); deletedUsers += me; sessions.removeIf { subOf(it) == me }; Reply(204, "") }
                else -> ok(users.getOrPut(me) { userData(me) })
            }
            "addresses" -> ok(JsonArray(addrs))
            "address" -> when (c.method) {
                "POST" -> {
                    // A new address gets its ids; the user's first address is the default one.
                    val id = ids.incrementAndGet(); val first = JsonPrimitive(addrs.isEmpty())
                    val a = JsonObject(body(c).jsonObject + mapOf("id" to JsonPrimitive(id), "uid" to JsonPrimitive("addr-$id"), "isDefaultShipping" to first, "isDefaultBilling" to first))
                    addrs += a; ok(a)
                }
                "PUT" -> {
                    val i = addrs.indexOfFirst { it.str("id") == rest[1] }
                    if (i < 0) return error(404, "No address ${rest[1]}")
                    // The edit keeps the address's ids and default flags.
                    val a = JsonObject(addrs[i] + body(c).jsonObject + ("id" to JsonPrimitive(rest[1].toLong()))); addrs[i] = a; ok(a)
                }
                else -> { addrs.removeIf { it.str("id") == rest.getOrNull(1) }; Reply(204, "") }
            }
            "country" -> Reply(204, "")
            "payment-methods" -> {
                val list = cards.getOrPut(me) { data("cards.json").jsonArray.map { it.jsonObject }.toMutableList() }
                if (c.method == "DELETE") list.removeIf { it.str("reference") == rest.getOrNull(1) }
                ok(JsonArray(list))
            }
            "order" -> payment(c, me, rest.getOrNull(1) ?: "", rest.drop(3))
            else -> error(404, "No user route ${rest.joinToString("/")}")
        }
    }

    private fun payment(c: Call, me: String, orderId: String, rest: List<String>): Reply = when (rest.firstOrNull()) {
        "methods" -> ok(data("payment-methods.json"))
        else -> { // pay, retry and details
            // Authorised only for the user's unpaid order, with the payment's data (OrderPaymentRequest.details) unless it is free.
            val cart = carts[orderId]?.takeIf { it.userId == me && !it.paid }
            val accepted = paymentsAccepted && cart != null &&
                ((body(c) as? JsonObject)?.get("details") is JsonObject || cartJson(cart)["totalPrice"]!!.jsonPrimitive.content.toDouble() == 0.0)
            if (accepted && cart != null) {
                cart.paid = true
                // The paid cart becomes the user's newest order (orders.json's shape; amounts in units).
                val paid = cartJson(cart)
                val total = paid["totalPrice"]!!.jsonPrimitive.content.toDouble() / 100
                ordersOf(me).add(0, buildJsonObject {
                    put("number", cart.uuid); put("id", cart.uuid); put("reference", cart.uuid); put("createdAt", Instant.now().toString())
                    put("totalPrice", total); put("totalDisplayPrice", String.format(java.util.Locale.FRANCE, "%.2f €", total))
                    put("totalProductQuantity", cart.lines.sumOf { it.quantity }); put("status", "validated"); put("currency", cart.currency)
                    put("products", JsonArray(paid["products"]!!.jsonArray.map { p -> buildJsonObject { put("imageUrl", p.jsonObject["imageUrl"] ?: JsonNull) } }))
                })
            }
            ok(buildJsonObject {
                put("resultCode", if (accepted) "Authorised" else "Refused")
                put("refusalReason", if (accepted) JsonNull else JsonPrimitive("Refused by the stand-in server"))
                put("orderId", orderId)
                // An authorised payment has its PSP reference, the order as merchant reference and a Giving token.
                if (accepted) { put("pspReference", "psp-${ids.incrementAndGet()}"); put("merchantReference", orderId); put("donationToken", "giving-${ids.incrementAndGet()}") }
            })
        }
    }

    private fun ecardCheck(c: Call): Reply {
        val b = body(c).jsonObject
        val found = data("ecards.json").jsonArray.map { it.jsonObject }
            .firstOrNull { it.str("code") == b.str("code") && (b.str("email") == null || it.str("email") == b.str("email")) }
            ?: return error(404, "E-carte inconnue")
        return ok(buildJsonObject { put("data", buildJsonObject { put("balance", found["balance"]!!); put("currency", found["currency"]!!) }) })
    }

    /** The credits of a signed-in user (a guest cart has none to apply). */
    private fun creditsOf(user: String?): List<JsonObject> = if (user == null) emptyList() else data("credits.json").jsonArray.map { it.jsonObject }

    // ---- OMS ----

    /** Pages of [itemsPerPage] with a Content-Range "start-end/total" header. */
    private fun paged(list: List<JsonElement>, page: Int, size: Int): Reply {
        val from = ((page - 1).coerceAtLeast(0) * size).coerceAtMost(list.size)
        val to = (from + size).coerceAtMost(list.size)
        // As in HTTP, the end is the index of the page's last item: "0-19/21" leaves one more.
        val header = if (list.isEmpty()) "0-0/0" else "$from-${to - 1}/${list.size}"
        return ok(JsonArray(list.subList(from, to)), mapOf("Content-Range" to header))
    }

    private fun oms(c: Call, p: String): Reply {
        val me = userOf(c)
        val s = p.split('/')
        val page = c.q("page")?.toIntOrNull() ?: c.q("page[number]")?.toIntOrNull() ?: 1
        val size = c.q("itemsPerPage")?.toIntOrNull() ?: c.q("page[size]")?.toIntOrNull() ?: 20
        return when {
            p == "v1/user/ecard" -> ecardCheck(c)
            p == "v1/references" -> ok(data("references.json"))
            s.size == 4 && s[1] == "user" && s[3] == "state" ->
                ok(buildJsonObject { put("eans", JsonArray((wishlist[s[2]] ?: mutableListOf()).mapNotNull { it["ean"] })) })
            me == null -> error(401, "Unauthorized")
            p == "v1/user/orders" -> paged(ordersOf(me), page, size)
            s.size == 3 && s[1] == "order" && s[2] != "returnable" -> {
                val all = ordersOf(me)
                val i = all.indexOfFirst { it.str("id") == s[2] }
                if (i < 0) throw NoSuchElementException("order ${s[2]}")
                // The app cancels an order with DELETE v1/order/{id}, then reads the order again.
                if (c.method == "DELETE") {
                    if (all[i]["isCancelable"]?.jsonPrimitive?.booleanOrNull != true) return error(409, "Order ${s[2]} cannot be cancelled")
                    all[i] = JsonObject(all[i] + ("status" to JsonPrimitive("canceled")) + ("isCancelable" to JsonPrimitive(false)))
                    Reply(204, "")
                } else ok(all[i])
            }
            // Poshmark resell of an order's product: GET v1/order/item/{order}/posh?username={line item} (as the app sends them).
            s.size == 5 && s[1] == "order" && s[2] == "item" && s[4] == "posh" -> {
                val order = orderOf(me, s[3])
                val item = order.items().firstOrNull { it.str("orderItemProductId") == c.q("username") } ?: throw NoSuchElementException("item ${c.q("username")}")
                if (order["isPoshmarkResellable"]?.jsonPrimitive?.booleanOrNull != true) error(409, "Order ${s[3]} cannot be resold")
                else ok(buildJsonObject { put("data", buildJsonObject { put("url", "https://poshmark.example/resell/${order.str("number")}/${item.str("orderItemProductId")}") }) })
            }
            p == "me/v2/returns" -> paged(returnsOf(me), page, size)
            s.size == 4 && s[1] == "user" && s[3] == "credits" -> paged(creditsOf(me), page, size)
            s.getOrNull(2) == "wishlist" || s.getOrNull(2) == "alerts" -> {
                val store = if (s[2] == "wishlist") wishlist else alerts
                val list = store.getOrPut(me) { mutableListOf() }
                when (c.method) {
                    "POST" -> {
                        // The app posts to v1/user/{wishlist|alerts}/{productId} with no body.
                        val b = c.body.takeIf { it.isNotBlank() }?.let { body(c).jsonObject } ?: JsonObject(emptyMap())
                        val code = s.getOrNull(3) ?: b.str("productId") ?: b.str("ean") ?: b.str("code") ?: ""
                        val (prod, v) = variantByEanOrCode(code) ?: throw NoSuchElementException("product $code")
                        val cents = v["price"]!!.jsonPrimitive.content.toDouble()
                        val currency = prod["context"]?.jsonObject?.str("currency") ?: "EUR"
                        // Fields of the app's WishlistResponseItem.
                        val item = buildJsonObject {
                            put("id", ids.incrementAndGet()); put("uid", v.str("code")); put("ean", code); put("code", v.str("code"))
                            put("name", v.str("name") ?: prod.str("label")); put("imageUrl", v.str("imageUrl"))
                            put("price", buildJsonObject { put("currency", currency); put("amount", cents / 100) })
                            put("displayPrice", v.str("displayPrice") ?: ""); put("color", v.str("label") ?: "")
                            put("lmsAvailable", true); put("available", v["available"] ?: JsonPrimitive(true)); put("webStockAvailable", true)
                            put("size", ""); put("link", (v.str("link") ?: prod.str("link"))?.let { "/" + it.trimStart('/') })
                        }
                        list += item; ok(item)
                    }
                    "DELETE" -> { list.removeIf { it.str("id") == s.getOrNull(3) || it.str("ean") == s.getOrNull(3) }; Reply(204, "") }
                    else -> paged(list, page, c.q("itemsPerPage")?.toIntOrNull() ?: wishlistPageSize)
                }
            }
            else -> returnsRoute(c, me, p, s) ?: error(404, "No OMS route for $p")
        }
    }

    // ---- OMS returns (the returns of the signed-in user, made from their orders) ----

    private val returnsConfig: JsonObject by lazy { data("returns-config.json").jsonObject }

    private fun ordersOf(me: String): MutableList<JsonObject> =
        orders.getOrPut(me) { data("orders.json").jsonArray.map { it.jsonObject }.toMutableList() }

    private fun returnsOf(me: String): MutableList<JsonObject> =
        returns.getOrPut(me) { data("returns.json").jsonArray.map { it.jsonObject }.toMutableList() }

    private fun orderOf(me: String, number: String): JsonObject =
        ordersOf(me).firstOrNull { it.str("number") == number || it.str("id") == number }
            ?: throw NoSuchElementException("order $number")

    private fun JsonObject.items(): List<JsonObject> = this["products"]?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun JsonObject.returnableQuantity(): Int = this["returnableQuantity"]?.jsonPrimitive?.intOrNull ?: 0

    private fun returnableAddress(a: JsonObject?): JsonObject = buildJsonObject {
        for (k in listOf("firstName", "lastName", "address", "addressMore", "postcode", "city", "state", "country", "countryCode", "company"))
            put(k, a?.get(k) ?: JsonNull)
        put("phone", a?.get("phoneNumber") ?: JsonNull)
    }

    private fun countryOf(order: JsonObject): String? = order["addresses"]?.jsonObject?.get("shipping")?.jsonObject?.str("countryCode")

    /** The return modes offered to [country] (returns-config's modesByCountry; every mode when it is not listed). */
    private fun modesOf(country: String?): List<JsonObject> {
        val all = returnsConfig["returnModes"]!!.jsonArray.map { it.jsonObject }
        val uids = returnsConfig["modesByCountry"]?.jsonObject?.get(country ?: "")?.jsonArray?.map { it.jsonPrimitive.content } ?: return all
        return all.filter { it.str("uid") in uids }
    }

    /** Routes of the OMS returns; null when [p] is none of them. */
    private fun returnsRoute(c: Call, me: String, p: String, s: List<String>): Reply? = when {
        // Orders that still have items to return.
        p == "v1/order/returnable" -> ok(JsonArray(ordersOf(me).filter { o -> o.items().any { it.returnableQuantity() > 0 } }.map { o ->
            buildJsonObject {
                put("products", JsonArray(o.items().filter { it.returnableQuantity() > 0 }))
                put("number", o.str("number")); put("totalPrice", o["totalPrice"] ?: JsonPrimitive(0.0))
                put("totalDisplayPrice", o.str("totalDisplayPrice") ?: ""); put("currencyCode", o.str("currency") ?: "EUR")
                put("isReturnable", true); put("hasReturnLabel", false)
                put("addresses", buildJsonObject { put("shipping", returnableAddress(o["addresses"]?.jsonObject?.get("shipping") as? JsonObject)) })
            }
        }))
        s.size == 4 && s[1] == "order" && s[3] == "returnable-items" -> {
            val (yes, no) = orderOf(me, s[2]).items().partition { it.returnableQuantity() > 0 }
            ok(buildJsonObject { put("returnableItems", JsonArray(yes)); put("nonReturnableItems", JsonArray(no)) })
        }
        // The modes offered to the order's shipping country, and the shops of that country.
        s.size == 4 && s[1] == "order" && s[3] == "return-mode" -> {
            val country = countryOf(orderOf(me, s[2]))
            ok(buildJsonObject { put("returnModes", JsonArray(modesOf(country)))
                put("shops", JsonArray(returnsConfig["shops"]!!.jsonArray.filter { it.jsonObject["address"]!!.jsonObject.str("countryCode") == country })) })
        }
        s.size == 3 && s[0] == "orders" && s[2] == "elected-refund-methods" -> {
            orderOf(me, s[1])
            ok(buildJsonObject { put("availableRefundModes", returnsConfig["refundModes"]!!); put("additionalInformations", JsonArray(emptyList())) })
        }
        p == "v1/order-return/motives" -> ok(buildJsonObject { put("order_return_motives", returnsConfig["motives"]!!) })
        p == "v1/order-return/dhl-timezones" -> ok(buildJsonObject { put("timezones", returnsConfig["dhlTimezones"]!!) })
        p == "v1/order-returns/dhl-address" -> {
            val a = body(c).jsonObject
            if (listOf("street", "zipCode", "city", "countryCode").any { a.str(it).isNullOrBlank() }) error(400, "Incomplete address")
            else Reply(204, "")
        }
        // Pickup slots on the next three weekdays, at the configured hours (UTC).
        s.size == 4 && p.startsWith("v1/order-returns/dhl-slot/") -> {
            val day0 = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1)
            val days = generateSequence(day0) { it.plusDays(1) }.filter { it.dayOfWeek.value <= 5 }.take(3).toList()
            val hours = returnsConfig["dhlSlotHours"]!!.jsonArray.map { h -> h.jsonArray.map { it.jsonPrimitive.content.toInt() } }
            ok(buildJsonObject {
                put("slots", JsonArray(days.flatMap { d -> hours.map { (from, to) ->
                    buildJsonObject {
                        put("id", "${s[3]}-$d-$from")
                        put("startTime", d.atTime(from, 0).atOffset(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                        put("closeTime", d.atTime(to, 0).atOffset(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                    }
                } }))
            })
        }
        // A new return from the app's NewReturn: its lines are taken off the order's returnable quantities.
        p == "v1/order-return" && c.method == "POST" -> {
            val nr = body(c).jsonObject
            val lines = nr["returnedItems"]!!.jsonArray.map { it.jsonObject }
            val uids = lines.map { it["orderLineItem"]!!.jsonObject.str("uid") }
            val all = ordersOf(me)
            val oi = all.indexOfFirst { o -> o.items().any { it.str("orderItemProductId") in uids } }
            if (oi < 0) throw NoSuchElementException("order line ${uids.firstOrNull()}")
            val order = all[oi]
            // A return sent without a mode (a drop-off) takes the order's first mode without a pickup.
            val modes = modesOf(countryOf(order))
            val mode = (nr["returnMode"] as? JsonObject)?.let { m -> modes.firstOrNull { it.str("uid") == m.str("uid") } ?: throw NoSuchElementException("return mode ${m.str("uid")}") }
                ?: modes.firstOrNull { nr["pickupAddress"] is JsonObject == (it.str("type") == "dhl_express") }
            var total = 0.0
            val items = lines.map { l ->
                val item = order.items().first { it.str("orderItemProductId") == l["orderLineItem"]!!.jsonObject.str("uid") }
                val qty = l["expectedQuantity"]!!.jsonPrimitive.int
                val unit = item["unitPrice"]?.jsonPrimitive?.doubleOrNull ?: 0.0
                total += unit * qty
                buildJsonObject {
                    put("expectedQuantity", qty); put("receivedQuantity", 0); put("returnMotive", l["returnMotive"] ?: JsonNull)
                    put("orderLineItem", buildJsonObject {
                        put("uid", item.str("orderItemProductId")); put("label", item.str("label")); put("imageUrl", item["imageUrl"] ?: JsonNull)
                        put("productUrl", item["productUrl"] ?: JsonNull)
                        put("variantCode", item.str("orderItemProductId")); put("sizeLabel", item.str("sizeLabel") ?: "")
                        put("colorLabel", item.str("colorLabel") ?: ""); put("unitPrice", unit); put("totalPrice", unit * qty)
                        put("displayPrice", item.str("unitDisplayPrice") ?: ""); put("totalDisplayPrice", "%.2f €".format(java.util.Locale.FRANCE, unit * qty))
                    })
                }
            }
            all[oi] = JsonObject(order + ("products" to JsonArray(order.items().map { item ->
                val taken = lines.filter { it["orderLineItem"]!!.jsonObject.str("uid") == item.str("orderItemProductId") }
                    .sumOf { it["expectedQuantity"]!!.jsonPrimitive.int }
                if (taken == 0) item else JsonObject(item + ("returnableQuantity" to JsonPrimitive((item.returnableQuantity() - taken).coerceAtLeast(0))))
            })))
            val id = "R-${ids.incrementAndGet()}"
            val pickup = nr["pickupAddress"] as? JsonObject
            val created = buildJsonObject {
                put("id", id); put("uid", id); put("createdAt", Instant.now().toString()); put("status", "pending")
                put("imageUrl", items.firstOrNull()?.get("orderLineItem")?.jsonObject?.get("imageUrl") ?: JsonPrimitive(""))
                put("returnMode", mode?.str("name") ?: ""); put("returnModeType", mode?.str("type") ?: "")
                put("totalRefundAmount", "%.2f €".format(java.util.Locale.FRANCE, total))
                put("totalReturnItems", lines.sumOf { it["expectedQuantity"]!!.jsonPrimitive.int })
                put("pickupDateAndTime", nr["pickupDateAndTime"] ?: JsonNull); put("pickupClosingTime", nr["pickupClosingTime"] ?: JsonNull)
                if (pickup != null) put("pickupAddress", buildJsonObject {
                    put("firstName", pickup.str("firstName") ?: ""); put("lastName", pickup.str("lastName") ?: "")
                    put("address", pickup.str("street") ?: ""); put("postcode", pickup.str("zipCode") ?: ""); put("city", pickup.str("city") ?: "")
                    put("countryCode", pickup.str("countryCode") ?: ""); put("country", pickup.str("countryName") ?: ""); put("phoneNumber", pickup.str("phone") ?: "")
                })
                put("addresses", buildJsonObject { put("shipping", buildJsonObject { put("address", returnableAddress(order["addresses"]?.jsonObject?.get("shipping") as? JsonObject)) }) })
                put("isGlobale", false); put("hasReturnLabel", mode?.str("type") == "return_label")
                put("returnedItems", JsonArray(items)); put("orderReferences", JsonArray(listOf(JsonPrimitive(order.str("number")))))
                put("refund_mode", nr.str("refundOption") ?: ""); put("additionalInformation", JsonArray(emptyList()))
            }
            returnsOf(me).add(0, created)
            ok(created)
        }
        s.size == 3 && s[0] == "v1" && s[1] == "order-returns" ->
            ok(returnsOf(me).firstOrNull { it.str("id") == s[2] } ?: throw NoSuchElementException("return ${s[2]}"))
        s.size == 4 && s[1] == "order-return" && s[3] == "cancel" && c.method == "PUT" -> {
            val list = returnsOf(me)
            val i = list.indexOfFirst { it.str("id") == s[2] }
            if (i < 0) throw NoSuchElementException("return ${s[2]}")
            if (list[i].str("status") != "pending") error(409, "Only a pending return can be cancelled")
            else { list[i] = JsonObject(list[i] + ("status" to JsonPrimitive("canceled"))); Reply(204, "") }
        }
        // The return label as a one-page PDF naming the return and its order.
        // The bill of an order (its invoiceLink) as a one-page PDF.
        s.size == 4 && s[1] == "order" && s[3] == "invoice" -> orderOf(me, s[2]).let { pdf("Invoice ${it.str("number")} - ${it.str("totalDisplayPrice")}") }
        s.size == 4 && s[0] == "returns" && s[2] == "label" && s[3] == "download" ->
            returnLabel(returnsOf(me).firstOrNull { it.str("id") == s[1] } ?: throw NoSuchElementException("return ${s[1]}"))
        s.size == 4 && s[0] == "v1" && s[1] == "orders" && s[3] == "return-label" ->
            returnLabel(returnsOf(me).firstOrNull { r -> r["orderReferences"]?.jsonArray?.any { it.jsonPrimitive.content == s[2] } == true }
                ?: throw NoSuchElementException("return of order ${s[2]}"))
        else -> null
    }

    private fun returnLabel(ret: JsonObject): Reply {
        if (ret["hasReturnLabel"]?.jsonPrimitive?.booleanOrNull != true) return error(404, "No label for return ${ret.str("id")}")
        return pdf("Return ${ret.str("id")} - order ${ret["orderReferences"]?.jsonArray?.joinToString { it.jsonPrimitive.content }}")
    }

    /** A one-page PDF showing [text]. */
    private fun pdf(text: String): Reply {
        val stream = "BT /F1 14 Tf 50 750 Td ($text) Tj ET"
        val pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n" +
            "4 0 obj<</Length ${stream.length}>>stream\n$stream\nendstream endobj\n5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
        return Reply(200, pdf, mapOf("Content-Type" to "application/pdf"))
    }

    // ---- Global-e (the SDK's RemoteDataSource; base URL {server}/globale/) ----

    private fun globalE(c: Call, op: String): Reply = when (op) {
        "GetCartToken" -> ok(buildJsonObject {
            put("IsSuccess", true)
            put("Data", buildJsonObject { put("cartToken", "ge-${c.q("merchantCartToken") ?: ids.incrementAndGet()}") })
        })
        "GetMerchantPriceDetails" -> {
            // One entry per country; Country absent or unknown takes the first.
            val byCountry = data("globale-price-details.json").jsonObject
            val details = byCountry[c.q("Country") ?: ""] ?: byCountry.values.first()
            ok(buildJsonObject { put("IsSuccess", true); put("Data", details) })
        }
        else -> error(404, "No Global-e route for $op")
    }

    companion object {
        /** stubs/server/data under the working directory, or the property misavo.server.data. */
        @JvmStatic
        fun defaultDataDir(): File = File(System.getProperty("misavo.server.data") ?: "stubs/server/data")

        internal fun parseQuery(q: String): Map<String, List<String>> = q.split('&').filter { it.isNotEmpty() }
            .map { it.split('=', limit = 2) }
            .groupBy({ URLDecoder.decode(it[0], "UTF-8") }, { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") })

        /** Starts on the port given as first argument (default 8080) until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer()
            val port = server.start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in server on http://127.0.0.1:$port (run the app with -Dmisavo.server=http://127.0.0.1:$port)")
        }
    }
}
