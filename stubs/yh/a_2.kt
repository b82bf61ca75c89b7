// Minifier name for Segment analytics-kotlin Android's AndroidContextPlugin
// (com.segment.analytics.kotlin:android).
package yh

typealias a_2 = com.segment.analytics.kotlin.android.plugins.AndroidContextPlugin
