/*
 * Supplies the fixed User-Agent string that ClientConfigurer installs on the client.
 */
package app.http

import io.ktor.client.plugins.UserAgentConfig

internal object UserAgentInstaller : (UserAgentConfig) -> Unit {
    override fun invoke(params: UserAgentConfig) {
        params.agent = "android/1.4.50"
    }
}
