package login

import app.connection.ConnectionWebFactory
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import layout.WebViewComponentImpl

/** The web sign-in screen (ConnectionWebFactory) under the name the view factory gives it. */
class ConnectionWebScreen(
    visibilityListener: Lifecycle,
    loader: LoaderSection,
    webView: WebViewComponentImpl,
) : ConnectionWebFactory(visibilityListener, loader, webView)
