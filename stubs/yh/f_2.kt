// Minifier name for Segment analytics-kotlin Android's AndroidLifecyclePlugin
// (com.segment.analytics.kotlin:android).
package yh

typealias f_2 = com.segment.analytics.kotlin.android.plugins.AndroidLifecyclePlugin
