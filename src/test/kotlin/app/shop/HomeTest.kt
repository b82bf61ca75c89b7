package app.shop

import androidx.recyclerview.widget.RecyclerView
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 7: the Home tab lays out the CMS blocks of the site, and a block's tap reaches its destination. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun homeBlocksAreLaidOutAndLeadToTheirDestination() {
        app.startIn("France")
        app.tap("Home")
        app.waitForText("Nouvelle collection")
        // Merch (product label, date), sale (title, subtitle, its categories), title, CMS image and
        // retail blocks, in CMS position order.
        val texts = app.textsAlongLists()
        assertTrue(texts.toString(), texts.containsAll(listOf("Chemise Oxford", "01/09/2026", "Soldes",
            "Jusqu'à -40 %", "Mailles", "La saison", "Lookbook automne", "Nos boutiques")))
        assertTrue(texts.indexOf("Nouvelle collection") < texts.indexOf("Soldes"))

        // The notifications opt-in row.
        app.scrollTo { it.id == R.id.btnBeNotified }
        // The video block, last in CMS position order, after the lovers grid, which shows the
        // images the image library lists in its folder.
        val list = app.find(R.id.list) as RecyclerView
        app.scrollToText("Les coulisses")
        app.waitFor { app.server.requests.firstOrNull { "sezanelovers/lover-3" in it } }
        list.scrollToPosition(0)
        app.settle(300)

        // The merch block's call to action opens the product list of its catalog page.
        app.tap("Découvrir")
        app.waitForText("Pull col rond")
        assertTrue(app.server.requests.any { "store-products-and-filters-from-page" in it && "path=fr%2Fhomme" in it })

        // The sale block's tap opens the product list of its category page.
        app.back()
        app.tap(app.scrollToText("Soldes"))
        app.waitFor { app.server.requests.firstOrNull { "store-products-and-filters-from-page" in it && "path=fr%2Fsoldes" in it } }
    }

    @Test
    fun aProductLinkPushTileOpensItsProduct() {
        app.startIn("France")
        app.tap("Eshop")
        // The push tile (not a last-seen card of the same product).
        app.tap(app.scrollTo { v ->
            (v as? android.widget.TextView)?.text?.toString() == "Chemise Oxford" &&
                generateSequence(v.parent) { it.parent }.any { (it as? android.view.View)?.id == R.id.pushes }
        })
        app.waitFor { app.find(R.id.tvProductName) }
        assertTrue(app.server.requests.any { "v1/store-product?" in it && "chemise-oxford" in it })
    }
}
