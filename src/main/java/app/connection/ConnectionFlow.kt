package app.connection

import android.net.Uri
import app.di2.Services
import app.screens2.Item2
import app.screens2.LoaderSection
import app.screens2.StackScreen
import layout.WebViewComponent
import layout.WebViewComponentImpl
import network.ApiEnvironment

/**
 * The sign-in page (Keycloak) in a web view that starts without cookies. The page ends on the
 * app's redirect link carrying a code: the user is signed in with it, this screen leaves the
 * stack, then [onConnected] runs.
 */
class ConnectionFlow(private val onConnected: () -> Unit) : StackScreen<Item2>() {

    val store: ConnectionStore = ConnectionWebModel(coroutineContext)

    private val loader = LoaderSection()
    private val webView = WebViewComponentImpl(WebViewComponent.Config(onLink = ::onLink))
    private val screenView: Item2 by lazy { Services.primaryService.listCarriers(this, loader, webView) }

    init {
        webView.load(ApiEnvironment.rewrite(LOGIN_URL))
    }

    override fun getScreen(): Item2 = screenView

    /** The redirect link (host AND) with a code signs in; every other link stays in the page. */
    private fun onLink(uri: Uri): Boolean {
        if (uri.host != REDIRECT_HOST) return false
        val code = uri.getQueryParameter("code") ?: return false
        loader.setVisible(true)
        launch {
            try {
                ConnectWebCodeSuspendLambda(this@ConnectionFlow, code).run()
            } finally {
                loader.setVisible(false)
            }
            removeFromStack(null)
            onConnected()
        }
        return true
    }

    override fun destroy() {
        store.dispose()
        super.destroy()
    }

    companion object {
        const val REDIRECT_HOST = "AND"
        const val LOGIN_URL =
            "https://auth.shop.example/auth/realms/customer/protocol/openid-connect/auth?client_id=app-android" +
                "&theme=brandapp&response_type=code&scope=openid%20profile%20email%20phone%20offline_access" +
                "&prompt=login&redirect_uri=brandapp://AND"
    }
}
