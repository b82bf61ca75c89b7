// Stand-in for the Segment Adjust destination (com.segment.analytics.kotlin.destinations:adjust).
// The registry serves only 1.0.4, which is built on the Adjust 5 API (Adjust.initSdk,
// addGlobalPartnerParameter) while the app uses Adjust 4 (Adjust.onCreate, setAppSecret,
// setEnabled); this one hands Segment events on to Adjust 4. The app starts Adjust itself, so
// the destination only forwards: track events mapped in the Segment settings ("customEvents":
// event name -> Adjust event token, with revenue when the event has one) and the user id as a
// session partner parameter.
package com.segment.analytics.kotlin.destinations.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.DestinationPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class AdjustDestination : DestinationPlugin() {
    override val key: String = "Adjust"

    /** Segment event name -> Adjust event token. */
    var customEvents: Map<String, String> = emptyMap()
        private set

    override fun update(settings: Settings, type: Plugin.UpdateType) {
        super.update(settings, type)
        val adjust = settings.integrations[key] as? JsonObject ?: return
        customEvents = (adjust["customEvents"] as? JsonObject)?.mapNotNull { (name, token) ->
            token.jsonPrimitive.contentOrNull?.let { name to it }
        }?.toMap() ?: emptyMap()
    }

    override fun track(payload: TrackEvent): BaseEvent {
        val token = customEvents[payload.event] ?: return payload
        val event = AdjustEvent(token)
        payload.properties.forEach { (name, value) ->
            runCatching { value.jsonPrimitive.contentOrNull }.getOrNull()?.let { event.addCallbackParameter(name, it) }
        }
        val revenue = payload.properties["revenue"]?.let { runCatching { it.jsonPrimitive.doubleOrNull }.getOrNull() }
        val currency = payload.properties["currency"]?.let { runCatching { it.jsonPrimitive.contentOrNull }.getOrNull() }
        if (revenue != null && currency != null) event.setRevenue(revenue, currency)
        Adjust.trackEvent(event)
        return payload
    }

    override fun identify(payload: IdentifyEvent): BaseEvent {
        if (payload.userId.isNotEmpty()) Adjust.addSessionPartnerParameter("user_id", payload.userId)
        payload.anonymousId.takeIf { it.isNotEmpty() }?.let { Adjust.addSessionPartnerParameter("anonymous_id", it) }
        return payload
    }

    override fun reset() {
        super.reset()
        Adjust.resetSessionPartnerParameters()
    }
}
