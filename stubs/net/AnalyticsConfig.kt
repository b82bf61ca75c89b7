// Minifier name for Segment analytics-kotlin's Configuration, as taken by app.startup.AnalyticsEnabler.
package net

typealias AnalyticsConfig = com.segment.analytics.kotlin.core.Configuration
