package analytics.log

import java.util.Date

/**
 * A single log entry with its level, text and creation time.
 *
 * @property kind LogLevel.DEBUG etc
 * @property message the message to log
 */
data class LogMessage(
    val kind: LogLevel,
    val message: String,
    val dateTime: Date = Date()
)
