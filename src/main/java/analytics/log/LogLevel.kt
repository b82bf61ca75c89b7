package analytics.log

/** The log kinds the log entries carry: Segment's own (ERROR, WARNING, DEBUG). */
typealias LogLevel = com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind
