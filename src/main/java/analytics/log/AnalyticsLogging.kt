package analytics.log

import com.segment.analytics.kotlin.core.Analytics

/**
 * Debug logging extension function
 */
fun Analytics.debug(message: String) = Analytics.log(message, LogLevel.DEBUG)
