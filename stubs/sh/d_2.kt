// Stand-in for the Phrase OTA SDK core (minifier name sh.d_2; com.phrase.android:ota-sdk is not
// served by the registry). Downloads Android-XML label bundles per locale from the OTA server
// (GET {baseUrl}/{distributionId}/{environmentId}/{locale}/xml?client=android&...), keeps the
// last bundle and its version on disk, and holds the loaded one for the wrapped resources
// (ids.ThemedResources reads it through shared.CacheSettings).
package sh

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Handler
import android.os.Looper
import android.util.Xml
import com.phrase.android.sdk.repo.PhraseData
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.UUID
import org.xmlpull.v1.XmlPullParser

/**
 * Downloads Android string-resource XML bundles per locale over HTTP and parses them into
 * PhraseData for the wrapped resources. Construction loads the stored bundle of the default
 * locale, and updateTranslations then fetches on a new thread. fetch parses the body before
 * writing it as a pending file and setting pendingUpdate, so a bundle that fails to parse is never
 * staged. loadPendingBundle moves the pending file over the current one and saves its version only
 * when pendingUpdate names the same locale, and it reloads only if that locale is still the
 * configured one. Each request sends the saved version if there is one, and a 304 answer leaves
 * files and data unchanged. The server URL, distribution and environment come from system
 * properties unless setup sets the last two; if any is missing, no request is made and onDone gets
 * false on the main thread.
 */
class d_2(context: Context) {

    data class Config(
        val distributionId: String?,
        val environmentId: String?,
        val localeCode: String
    )

    /** A bundle downloaded but not yet loaded: [a] locale code, [b] version. */
    class PendingUpdate(val a: String, val b: String)

    inner class BundleStore {
        fun file(config: Config) = File(dir, "${config.localeCode}.xml")
        fun pendingFile(config: Config) = File(dir, "${config.localeCode}.pending.xml")
        fun currentVersion(config: Config): String? = prefs.getString("version_${config.localeCode}", null)
        fun saveVersion(config: Config, version: String) {
            prefs.edit().putString("version_${config.localeCode}", version).apply()
        }
    }

    private val appContext: Context = context.applicationContext ?: context
    private val prefs: SharedPreferences = appContext.getSharedPreferences("PREF_PHRASE", Context.MODE_PRIVATE)
    private val dir = File(appContext.filesDir, "phrase").apply { mkdirs() }
    private val mainHandler = Handler(Looper.getMainLooper())

    val bundleStore = BundleStore()

    var config: Config = Config(distributionId, environmentId, Locale.getDefault().toLanguageTag())
        private set

    /** Translations of the current locale, or null when none were downloaded yet. */
    @Volatile
    var phraseData: PhraseData? = null
        private set

    @Volatile
    var pendingUpdate: PendingUpdate? = null
        private set

    val locale: Locale get() = Locale.forLanguageTag(config.localeCode.replace('_', '-'))

    init {
        load()
    }

    /** Sets the OTA distribution and environment. */
    fun setup(distributionId: String, environmentId: String) {
        config = config.copy(distributionId = distributionId, environmentId = environmentId)
    }

    /** Switches config (the locale); the new locale's bundle is then fetched in the background. */
    fun updateConfig(newConfig: Config) {
        config = newConfig
        updateTranslations(null)
    }

    /** Loads the stored bundle of the current locale. */
    fun load() {
        val file = bundleStore.file(config)
        phraseData = if (file.exists()) runCatching { file.inputStream().use { parse(it) } }
            .onFailure { e_2.b("Reading cached Translations failed", it) }
            .getOrNull() else null
    }

    /** Makes the downloaded bundle of [config] the current one and loads it. */
    fun loadPendingBundle(config: Config) {
        val pending = bundleStore.pendingFile(config)
        val update = pendingUpdate
        if (pending.exists() && update != null && update.a == config.localeCode) {
            pending.renameTo(bundleStore.file(config))
            bundleStore.saveVersion(config, update.b)
            pendingUpdate = null
        }
        if (config.localeCode == this.config.localeCode) load()
    }

    /**
     * Fetches the current locale's bundle on a background thread. A new bundle is loaded at once;
     * [onDone] gets true when translations changed, on the main thread.
     */
    fun updateTranslations(onDone: ((Boolean) -> Unit)?) {
        val requested = config
        val base = baseUrl
        if (base == null || requested.distributionId == null || requested.environmentId == null) {
            e_2.e("Fetching Translations: no distribution set up")
            onDone?.let { mainHandler.post { it(false) } }
            return
        }
        Thread {
            val changed = runCatching { fetch(base, requested) }
                .onFailure { e_2.b("Fetching Translations failed", it) }
                .getOrDefault(false)
            if (changed) loadPendingBundle(requested)
            onDone?.let { mainHandler.post { it(changed) } }
        }.start()
    }

    private fun fetch(base: String, requested: Config): Boolean {
        val query = Uri.Builder()
            .appendQueryParameter("client", "android")
            .appendQueryParameter("unique_identifier", uniqueId())
            .appendQueryParameter("sdk_version", SDK_VERSION)
            .apply { bundleStore.currentVersion(requested)?.let { appendQueryParameter("current_version", it) } }
            .build().encodedQuery
        val url = "${base.trimEnd('/')}/${requested.distributionId}/${requested.environmentId}/${requested.localeCode}/xml?$query"
        e_2.e("Fetching Translations: $url")
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.instanceFollowRedirects = true
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            return when (connection.responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val version = UrlQuerySanitizer(connection.url.toString()).getValue("version")
                        ?: connection.getHeaderField("X-Phrase-Version")
                        ?: throw IllegalStateException("No bundle version in the response")
                    val bytes = connection.inputStream.use { it.readBytes() }
                    bytes.inputStream().use { parse(it) }
                    bundleStore.pendingFile(requested).writeBytes(bytes)
                    pendingUpdate = PendingUpdate(requested.localeCode, version)
                    prefs.edit().putString("last_update", (System.currentTimeMillis() / 1000).toString()).apply()
                    true
                }
                HttpURLConnection.HTTP_NOT_MODIFIED -> {
                    e_2.e("Fetching Translations: Already up to date")
                    false
                }
                else -> {
                    e_2.b("Fetching Translations: Got status: ${connection.responseCode}", null)
                    false
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    private fun uniqueId(): String = prefs.getString("unique_id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("unique_id", it).apply() }

    companion object {
        const val SDK_VERSION = "3.10.3-beta"

        /** OTA server, distribution and environment: the settings, read when used (none by default). */
        val baseUrl: String? get() = System.getProperty("phrase.ota.url")
        val distributionId: String? get() = System.getProperty("phrase.distribution.id")
        val environmentId: String? get() = System.getProperty("phrase.environment.id")

        /** Reads an Android resources XML (string, plurals, string-array). */
        fun parse(input: InputStream): PhraseData {
            val parser = Xml.newPullParser()
            parser.setInput(input, "UTF-8")
            val strings = HashMap<String, String>()
            val plurals = HashMap<String, MutableMap<String, String>>()
            val arrays = HashMap<String, MutableList<String>>()
            var tag: String? = null
            var name: String? = null
            var quantity: String? = null
            val text = StringBuilder()
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> when (parser.name) {
                        "string", "plurals", "string-array" -> {
                            tag = parser.name
                            name = parser.getAttributeValue(null, "name")
                            text.setLength(0)
                        }
                        "item" -> {
                            quantity = parser.getAttributeValue(null, "quantity")
                            text.setLength(0)
                        }
                    }
                    XmlPullParser.TEXT -> text.append(parser.text)
                    XmlPullParser.END_TAG -> {
                        val key = name
                        if (key != null) when (parser.name) {
                            "string" -> strings[key] = unescape(text.toString())
                            "item" -> if (tag == "plurals") {
                                quantity?.let { plurals.getOrPut(key) { HashMap() }[it] = unescape(text.toString()) }
                            } else if (tag == "string-array") {
                                arrays.getOrPut(key) { ArrayList() }.add(unescape(text.toString()))
                            }
                            "plurals", "string-array" -> name = null
                        }
                    }
                }
                event = parser.next()
            }
            return PhraseData(strings, plurals, arrays)
        }

        private fun unescape(s: String) = s.replace("\\'", "'").replace("\\\"", "\"").replace("\\n", "\n")
    }
}
