package app.http

import io.ktor.client.plugins.UserAgent

internal object UserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(params: UserAgent.Config) {
        // Every request from the configured client sends this fixed agent string.
        params.agent = "android/1.4.50"
    }
}
