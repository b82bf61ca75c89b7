/*
 * Screen state that hosts a Global-e checkout in a web page with a progress panel. The init block
 * builds one close callback and gives it to both CheckoutCompleteAction and the back button. Once
 * a CheckoutLog URL has marked the order confirmed, that callback runs CloseAllOrdersContinuation
 * to refresh orders and close the stack. Before that, it only removes this screen. A URL with a
 * mobile_app parameter starts the same refresh-and-close at once. The checkout URL is loaded last,
 * after the screen and its back handler are set up.
 */
package app.tunnel

import app.di2.Services
import app.screens.ScreenStateBase
import screens.WebScreen
import app.tunnel.CheckoutCompleteAction
import os.SkUri
import ui.Component
import ui.ComponentHost
import app.screens2.ConfigHolder
import app.screens2.ProgressPanel
import ui.ScreenContent
import ui.WebPage
import app.richtext.Transition
import app.screens2.Item2

class GlobalECheckoutWeb(url: String) : ScreenStateBase(12) {
    private val matchMap: CheckoutCompleteAction
    private val _delegate: ProgressPanel
    private val matcher: ConfigHolder
    private val ctrl: WebScreen

    /**
     * Set only by trackOrderConfirmed and never reset here; close reads it to choose between
     * refresh-and-close and a plain exit.
     */
    internal var orderConfirmed: Boolean = false

    init {
        val close: () -> Unit = {
            if (orderConfirmed) {
                launch { CloseAllOrdersContinuation(this@GlobalECheckoutWeb).run() }
            } else {
                onExit(null)
            }
        }

        matchMap = CheckoutCompleteAction(Services.instance.stringsOrNull(), close)
        _delegate = ProgressPanel()

        // Any URL whose parameters include mobile_app starts refresh-and-close even when
        // orderConfirmed is still false, and the lambda yields true; every other URL yields false.
        val onExplicitUrl: (SkUri) -> Boolean = { skUri ->
            if (skUri.parameters.containsKey("mobile_app")) {
                launch { CloseAllOrdersContinuation(this@GlobalECheckoutWeb).run() }
                true
            } else {
                false
            }
        }

        // Marks the order confirmed only for a CheckoutLog URL of step 4 that reports success.
        val trackOrderConfirmed: (SkUri) -> Unit = { skUri ->
            if (skUri.pathSegments.firstOrNull() == "CheckoutLog") {
                val params = skUri.parameters
                val stepId = params["stepId"]
                if (stepId == "4") {
                    val isSuccess = params["isSuccess"]
                    if (isSuccess?.contains("true") == true) {
                        orderConfirmed = true
                    }
                }
            }
        }

        val matchDelegate = WebPage.ItemDelegate(
            defaultAgent = "Mozilla/5.0 (Linux; Android 10; Mi A2 Lite) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36",
            matchUrl = null,
            onExplicitUrl = onExplicitUrl,
            onOrderConfirmed = trackOrderConfirmed,
            pendingTaskReporter = null
        )

        matcher = ConfigHolder(matchDelegate, null)

        val webScreen = Services.screens.createWebScreen(this, matchMap.pendingTask, _delegate.panel, matcher.component, null)
        ctrl = webScreen

        (ctrl as ComponentHost).setOnBackPressed(close)

        // Removes the force flag before loading: "a?force=true&b=1" becomes "a?b=1", and a
        // trailing "a?force=true" becomes "a".
        val loadUrl = WebPage.Action.StepperClip(url.replace("?force=true&", "?").replace("?force=true", ""))
        matcher.component.loadUrl(loadUrl)
    }

    val webComponent: Component get() = this.matcher
    val content: ScreenContent get() = this.ctrl
    override fun getCoreJob(): Component = this.matchMap
    override fun getHeaderJob(): Component = webComponent
    override fun getScreen(): Item2 = content as Item2

    /** The user's orders (the screen's store, kind 12), refreshed after a Global-e order. */
    val orderStore: Refreshable get() = store as Refreshable

    /** Leaves the checkout. */
    fun onExit(transition: Transition?) = removeFromStack(transition)
}
