// Minifier name for Segment analytics-kotlin Android's AndroidLogger
// (com.segment.analytics.kotlin:android).
package xh

typealias a_2 = com.segment.analytics.kotlin.android.AndroidLogger
