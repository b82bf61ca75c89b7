/*
 * Returns a Segment core k_2 built from an a_2 value, an Environment, a version string, a
 * coroutine dispatcher and an extra Object argument.
 */
package net;

import environment.Environment;

import kotlinx.coroutines.CoroutineDispatcher;

public interface AnalyticsClientFactory {
    com.segment.analytics.kotlin.core.k_2 createAnalytics(com.segment.analytics.kotlin.core.a_2 config, Environment environment, String version, CoroutineDispatcher coroutineDispatcher, Object base64Bitmap);
}
