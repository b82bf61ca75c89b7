package analytics.log

import com.segment.analytics.kotlin.core.Analytics

/**
 * Static log function.
 * Debug messages are dropped; every other kind is passed to the analytics log target.
 */
fun Analytics.Companion.log(message: String, kind: LogLevel) {
    // DEBUG entries are still built but never forwarded, so debug() never reaches any target.
    val logMessage = LogMessage(kind = kind, message = message)
    when (kind) {
        LogLevel.DEBUG -> Unit
        else -> Analytics.g.onEventReceived(logMessage)
    }
}
