/*
 * Holds client identification values; environment is taken but not kept as a property.
 */
package app.sdk.config

internal open class ClientConfig constructor(
  val sdkVersion: String, val clientUserAgent: String,
  val requestPlatform: String, val clientId: String, environment: String
)
