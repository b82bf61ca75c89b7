/*
 * Fans analytics out to Segment, Adjust and Firebase, with Segment handling the screen, identify
 * and track calls. Item lists arrive as key/value pairs and are turned into maps before sending.
 * trackItems stamps each event with a generated id built by the companion's generator. Failures in
 * identify and track are logged and never rethrown.
 */
package tracking

import android.app.Application
import com.adjust.sdk.Adjust
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.analytics
import com.segment.analytics.kotlin.core.Analytics
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import logging.Logger
import java.security.MessageDigest
import kotlin.random.Random

class AnalyticsImpl(applicationContext: Application) : OrderTracker {
    // Segment instance taken from the dependency container
    val analytics = com.google.firebase.perf.util.a_2.a!!.get(Analytics::class)

    /**
     * Opt-in is applied to all three SDKs in turn, so one flag keeps Segment, Adjust and Firebase
     * collection in step.
     */
    override fun setOptedIn(optedIn: Boolean) {
        analytics.enabled = optedIn

        // Adjust
        Adjust.setEnabled(optedIn)

        // Firebase
        Firebase.analytics.setAnalyticsCollectionEnabled(optedIn)
    }

    override fun trackCartItems(
        name: String,
        items: ArrayList<Pair<String, Any?>>
    ) {
        // toMap keeps the last value for a repeated key, so [("a",1),("a",2)] sends a=2.
        val payload = items.toMap()
        analytics.screen(name, payload)
    }

    override fun trackOrder(
        userId: String?,
        email: String?,
        localisation: String?
    ) {
        try {
            // Traits carry only the non-null fields, so a null email leaves the "email" key out
            // rather than sending null.
            val traits = buildJsonObject {
                if (email != null) put("email", email)
                if (localisation != null) put("localisation", localisation)
            }

            // Without a userId, identify is called with traits only.
            if (userId != null) {
                analytics.identify(userId = userId, traits = traits)
            } else {
                analytics.identify(traits = traits)
            }
        } catch (ex: Exception) {
            Logger.error("Erreur lors de l'identify Segment", ex)
        }
    }

    companion object {
        fun generateEventId(key: String): String {
            // The range gives an 8-digit number from 10000000 to 99999998, so key "buy" yields
            // something like "buy.12345678.<current millis>".
            val first = Random.nextInt(10000000, 99999999)
            val second = System.currentTimeMillis()
            return "$key.$first.$second"
        }
    }

    override fun trackItems(
        event: String,
        items: ArrayList<Pair<String, Any?>>
    ) {
        runCatching {
            val eventId = generateEventId(event)

            // event_id is appended after the caller's pairs, so toMap lets the generated id
            // replace any "event_id" the caller passed.
            val payload = items.toMutableList().apply {
                add("event_id" to eventId)
            }.toMap()

            analytics.track(event, payload)
        }.onFailure { throwable ->
            Logger.error(null, throwable)
        }
    }

    override fun resolveName(email: String): String {
        val salt = MessageDigest.getInstance("SHA256")
        try {
            // Each digest byte becomes two lowercase hex digits, e.g. byte 10 becomes "0a".
            return salt.digest(email.toByteArray()).joinToString("") { "%02x".format(it) }
        } catch (ignored: Exception) {
            Logger.error(null, ignored)
        }
        // Reached only when digesting or formatting throws; the email is then returned unchanged.
        return email
    }
}
