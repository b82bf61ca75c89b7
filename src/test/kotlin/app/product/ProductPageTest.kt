/*
 * Opens products through links after starting in France, then checks the product page's content
 * and navigation. The tests cover the price and attributes, the size guide's web view, the
 * full-screen gallery and its way back, and back navigation to the tabs. The last test checks that
 * the last-seen list keeps only the five newest products. Each test builds its own driver and
 * stops it afterwards.
 */
package app.product

import android.webkit.WebView
import app.di2.Services
import com.misavo.app.App
import com.misavo.format.asPrice
import com.octobre.android.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp

/** Job 11: the product page from a product link; the last-seen products it keeps. */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    private val app = AppDriver().also { fresh() }

    @After fun stop() = app.stop()

    @Test
    fun productLinkShowsThePageWithAtMostFiveBadgesAndTheLastSeenStrip() {
        app.startIn("France")
        app.openProduct("chemise-oxford", "Chemise Oxford")
        val texts = app.texts()
        // The price is formatted with the same asPrice extension and currency, so the expected
        // text follows that format rather than a hard-coded string.
        assertTrue(texts.toString(), texts.containsAll(listOf(89.0.asPrice("EUR"), "Bleu", "Coton bio", "Atelier local")))
        // Six badges in the data, five shown; the page's tracking shows no error.
        assertFalse(texts.contains("Durable") || texts.contains("Une erreur est survenue"))
        // The next page lists the shirt among the products seen.
        app.openProduct("pull-col-rond", "Pull col rond")
        // takeIf gives null until the last-seen strip's view and the shirt's name are both
        // present, so the wait lasts until the pull's page shows the shirt it saw before.
        app.waitFor { (app.views().any { it.id == R.id.lastSeenArticles } && app.texts().contains("Chemise Oxford")).takeIf { it } }
    }

    @Test
    fun theSizeGuideOpensInTheAppsWebPage() {
        app.startIn("France")
        app.openProduct("chemise-oxford", "Chemise Oxford")
        app.tap(App.strings.guideTitle)
        // The guide is recognised by the URL the web view loaded, the country's size-guide page.
        app.waitFor { app.views().filterIsInstance<WebView>().firstOrNull { it.url == "https://www.shop.example/fr/guide-des-tailles" } }
    }

    @Test
    fun aGalleryPhotoOpensTheFullScreenGalleryAndAPhotoTappedThereComesBackToThePage() {
        app.startIn("France")
        app.openProduct("chemise-oxford", "Chemise Oxford")
        app.tap(app.waitFor { app.find(R.id.ivImage) })
        // The first commit's MediaGalleryScreen is on top, the page under it.
        app.waitFor { (app.find(R.id.tvProductName) == null && app.find(R.id.ivImage) != null).takeIf { it } }
        app.tap(app.find(R.id.ivImage)!!)
        // The product name showing again means the tap on the gallery's photo went back to the
        // page.
        app.waitFor { app.find(R.id.tvProductName) }
    }

    @Test
    fun backLeavesALinkedProductForTheTabs() {
        app.startIn("France")
        app.openProduct("chemise-oxford", "Chemise Oxford")
        app.back()
        // Back removes the product page, then the tab bar's "Compte" label shows, and the activity
        // is still running.
        app.waitFor { (app.find(R.id.tvProductName) == null).takeIf { it } }
        app.waitForText("Compte")
        assertFalse(app.activity.isFinishing)
    }

    @Test
    fun lastSeenKeepsTheFiveMostRecentProducts() {
        app.startIn("France")
        app.openProduct("chemise-oxford", "Chemise Oxford")
        // The catalog comes from the root state's cart context after the shirt's page has opened.
        val catalog = Services.rootState.cartContext()!!.catalogBM
        val seen = runBlocking {
            val shirt = catalog.getProduct("fr/chemise-oxford")
            (1..6).forEach { catalog.hasSeenProduct(shirt.copy(link = "fr/p$it", label = "P$it")) }
            catalog.lastSeenProductsFlow.first()!!.value
        }
        // Of the seven products seen (shirt, p1 to p6), only the five newest remain: p2 to p6,
        // oldest first.
        assertEquals(listOf("fr/p2", "fr/p3", "fr/p4", "fr/p5", "fr/p6"), seen.map { it.first.link })
    }
}
