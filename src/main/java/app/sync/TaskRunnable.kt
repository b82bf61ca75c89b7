/*
 * Runs one of three tasks, chosen by callType: a builder step for 0, a translation download for 1,
 * and a response-or-cancel callback for any other value. The download builds a GET URL from the
 * client's update store and config, turns the response into a LoadState, and posts that state to
 * the client's handler. Network, status and parsing failures are caught and become
 * LoadState.Error, and the connection is always disconnected.
 */
package app.sync

import android.net.Uri
import android.net.UrlQuerySanitizer
import androidx.lifecycle.z0_2
import app.dispatch.DispatchTask
import app.support.HttpStatusException
import app.translation.CacheSettings
import app.translation.LocalBundle
import app.translation.LogTag
import app.translation.Logger2
import app.translation.PhraseClient
import app.translation.sync.LoadState
import app.translation.sync.TranslationStorage
import app.translation.sync.UpdateStore
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import app.sync.e_2
import gg.d_2
import gg.i_2
import gg.m_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import ks.b0_2
import ks.f_2
import ks.j_2
import org.simpleframework.xml.core.u_2

/** Runs one of several captured tasks; [callType] selects which one and how the captured values are read. */
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val callType: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
) : Runnable {
    override fun run() {
        when (callType) {
            // Each cast throws ClassCastException if the captured values do not match this
            // callType.
            0 -> {
                val manager = target as e_2
                val metric = payload as m_2
                val processState = extra as d_2
                val builder = i_2.L()
                builder.u()
                i_2.H(builder.b, metric)
                manager.d(builder, processState)
            }
            1 -> {
                val client = target as PhraseClient
                val contract = payload as LocalBundle
                z0_2.l(extra)
                val store: UpdateStore = client.updateStore
                val uniqueId: String = store.uniqueIdGenerated
                val lastUpdate = store.lastUpdate
                val previousVersion: String? = store.loadVersion(client.versionKey)
                val clientConfig = client.config
                val queryBuilder = Uri.Builder()
                queryBuilder.appendQueryParameter("client", "android")
                queryBuilder.appendQueryParameter("unique_identifier", uniqueId)
                queryBuilder.appendQueryParameter("sdk_version", "3.10.3-beta")
                // Optional parameters are appended only when they are non-null, so without a
                // stored lastUpdate no last_update key is sent.
                if (lastUpdate != null) {
                    queryBuilder.appendQueryParameter("last_update", lastUpdate)
                }
                if (previousVersion != null) {
                    queryBuilder.appendQueryParameter("current_version", previousVersion)
                }
                
                val versionName: String? = client.appVersion
                if (versionName != null) {
                    queryBuilder.appendQueryParameter("app_version", versionName)
                }
                val query: String? = queryBuilder.build().encodedQuery
                // For distributionId "d1", environmentId "prod" and localeCode "de", this gives
                // baseUrl + "/d1/prod/de/xml?client=android&...".
                val url = CacheSettings.baseUrl + "/" + clientConfig.distributionId + "/" + clientConfig.environmentId + "/" + contract.localeCode + "/xml?" + query
                Logger2.debug("Fetching Translations: ${url}")
                val connection: HttpURLConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                connection.setRequestMethod("GET")
                // Redirects are followed, so the URL read for the version below is the final one
                // after any redirect.
                connection.setInstanceFollowRedirects(true)
                // The connect and read timeouts are 10 seconds each, and a timeout throws and ends
                // in LoadState.Error.
                connection.setConnectTimeout(10_000)
                connection.setReadTimeout(10_000)
                val loadState: LoadState = try {
                    when (connection.getResponseCode()) {
                        HttpURLConnection.HTTP_OK -> {
                            // The version comes from the "version" query parameter of the response
                            // URL; if it is absent, the throw is caught below and yields
                            // LoadState.Error.
                            val fileVersion: String = UrlQuerySanitizer(connection.getURL().toString()).getValue("version") ?: throw u_2()
                            val storage: TranslationStorage = clientConfig.storage
                            // The body is saved before the state is built, so a storage failure
                            // also ends in Error rather than Data.
                            storage.save(
                                contract,
                                connection
                                    .getInputStream(),
                            )
                            LoadState.Data(fileVersion)
                        }
                        // A 304 response means nothing is saved and the state is Idle.
                        HttpURLConnection.HTTP_NOT_MODIFIED -> {
                            Logger2.debug("Fetching Translations: Already up to date")
                            LoadState.Idle
                        }
                        else -> {
                            // Any other status reads the error body, logs it with the status code,
                            // and throws so that the catch turns it into Error.
                            val body: String = BufferedReader(
                                InputStreamReader(
                                    connection
                                        .getErrorStream(),
                                    Charsets.UTF_8,
                                ),
                            ).use { it.readText() }
                            Logger2.error(
                                "Fetching Translations: Got status: ${connection.getResponseCode()}: ${body}",
                                throwable = null,
                            )
                            throw HttpStatusException()
                        }
                    }
                } catch (e: Throwable) {
                    // A missing host is logged at info level as having no connection, and every
                    // other failure is logged as an error.
                    if (e is UnknownHostException) {
                        Logger2.log(
                            LogTag.Info,
                            "Fetching Translations: No Internet connection",
                            e,
                        )
                    } else {
                        Logger2.error("Fetching Translations failed", e)
                    }
                    LoadState.Error(e)
                } finally {
                    // Runs on success and failure alike, once the stream has been consumed or
                    // abandoned.
                    connection.disconnect()
                }
                // The result is handed to client.handler via post instead of being handled on this
                // thread.
                client.handler.post(
                    DispatchTask(
                        loadState,
                        contract,
                        client,
                        null,
                        2,
                    ),
                )
            }
            else -> {
                // Any callType other than 0 or 1 lands here, and the callback receives either an
                // IOException("Canceled") or the response, depending on call.b.k().
                val callbackWrapper = target as j_2.a_2.a
                val callback = payload as f_2
                val response = extra as b0_2
                val call = callbackWrapper.`this$0`
                if (call.b.k()) {
                    callback.a(call, IOException("Canceled"))
                } else {
                    callback.b(call, response)
                }
            }
        }
    }
}
