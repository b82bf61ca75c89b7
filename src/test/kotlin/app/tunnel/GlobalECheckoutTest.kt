/*
 * A signed-in user starts in the United States with a shirt in the cart, and the checkout opens a
 * WebView whose last loaded URL holds a cartToken beginning with "ge-order-". The test then hands
 * the app's WebViewClient a success log URL directly, counts the requests so far and presses back.
 * It passes once an orders request appears after that count and no GlobalECheckoutWeb is left on
 * the root stack.
 */
package app.tunnel

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.basket.addToCart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.signIn

/** Job 27: in a Global-e country the checkout is Global-e's page; once it logs the order placed, leaving it refreshes the orders and closes the checkout. */
@RunWith(RobolectricTestRunner::class)
class GlobalECheckoutTest {

    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun placedOrderClosesTheCheckout() {
        app.startIn("United States")
        app.signIn()
        addToCart(app, "fr/chemise-oxford")
        startCheckout(app)
        val web = app.waitFor { app.views().filterIsInstance<WebView>().firstOrNull() }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("/Checkout?cartToken=ge-order-"))
        // The app's client is called as if the page had navigated to the success log; the return
        // value is ignored.
        web.webViewClient.shouldOverrideUrlLoading(web, page("https://checkout.example/CheckoutLog?stepId=4&isSuccess=true"))
        // drop(before) below skips these earlier requests, so only an orders fetch made after back
        // counts.
        val before = app.server.requests.size
        app.back()
        app.waitFor { app.server.requests.drop(before).firstOrNull { "/user/orders" in it } }
        app.waitFor { shownScreens().none { it is GlobalECheckoutWeb }.takeIf { it } }
    }

    /**
     * This request is a fixed main-frame GET with a gesture and no headers; only the URL varies.
     */
    private fun page(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
