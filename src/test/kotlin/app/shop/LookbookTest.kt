package app.shop

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 16: a lookbook page shows its looks, and a look opens its product. */
@RunWith(RobolectricTestRunner::class)
class LookbookTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun lookbookShowsLooksAndOpensProducts() {
        app.startIn("France")
        app.tap("Home")
        app.tap(app.scrollToText("Voir les looks"))
        // A look: its image, the products worn and the first one's price.
        val look = app.waitFor { app.views().firstOrNull { (it as? TextView)?.text?.startsWith("Chemise Oxford, Pull col rond") == true } }
        assertTrue((look as TextView).text.endsWith("89,00 €"))
        assertTrue(app.server.requests.any { "store-cms-page-mobile" in it && "path=fr%2Flookbook-automne" in it })
        app.tap(look)
        app.settle(1000)
        assertTrue(app.server.requests.any { "v1/store-product?" in it && "fr%2Fchemise-oxford-bleu" in it })
    }
}
