package app.wishlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di2.Services
import app.product.fresh
import app.product.waitForRequest
import com.misavo.states.AppStates
import com.octobre.android.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn

/**
 * Job 38: the account's wishlist tab, the whole wishlist (pages by Content-Range, remove, open the
 * product and add it to the basket) and the whole stock alerts list (pages, remove).
 */
@RunWith(RobolectricTestRunner::class)
class WishListTabTest {
    private val app = AppDriver().also { fresh() }
    @After fun stop() = app.stop()

    private val conf get() = Services.getRootState().connectedConf!!

    /** Signs in with pages of 2 on the server, opens the account's wishlist tab. */
    private fun openTab(wishEans: List<String>, alertEans: List<String>) {
        app.startIn("France").signIn()
        app.server.wishlistPageSize = 2
        // The app's own wishlist and alert code adds them (as the product page does).
        runBlocking {
            wishEans.forEach { conf.bm.wishListBm.addEanToWishList(it) }
            alertEans.forEach { conf.bm.stockAlertManager.addAlert(it) }
        }
        app.tap("Compte")
        app.tap(Services.labels.monCompteWishlist())
        app.waitForRequest("GET /oms-authenticated/v1/user/wishlist")
    }

    /** The [id] view in the row that shows [text] (scrolling the list down to it). */
    private fun inRowOf(text: String, id: Int): View {
        // The last one drawn: the tab's rows may stay under the page opened over it.
        var v: View = app.waitFor<View> {
            app.views().filter { (it as? TextView)?.text?.toString() == text }.lastOrNull() ?: run { scrollToEnd(); null }
        }
        while ((v as? ViewGroup)?.findViewById<View>(id) == null) v = v.parent as View
        return v.findViewById<View>(id)!!
    }

    /** The "see all" button of the tab's alerts (0) or wishlist (1) section. */
    private fun seeAll(section: Int) = app.waitFor { app.views().filter { it.id == R.id.btnSeeAll }.toList().getOrNull(section) }

    /** Scrolls the page's list to its last row, as a user does to see more. */
    private fun scrollToEnd() {
        val list = app.views().filterIsInstance<RecyclerView>().lastOrNull() ?: return
        list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
    }

    @Test
    fun wholeWishlistPagesRemovesAndAddsToTheBasket() {
        openTab(listOf("3000000000011", "3000000000021", "3000000000031"), emptyList())
        app.waitForText("Chemise Oxford bleue")
        app.tap(seeAll(1))
        // Page 1 has 2 of 3 ("0-2/3"): the loader row asks for page 2, the last one.
        scrollToEnd()
        app.waitForRequest("GET /oms-authenticated/v1/user/wishlist", "page=2")
        inRowOf("Pull col rond marine", R.id.btnRemove)
        app.settle(1000)
        assertFalse(app.server.requests.any { it.contains("/user/wishlist?") && it.contains("page=3") })
        // Remove: the server's wishlist loses it.
        app.tap(inRowOf("Pull col rond marine", R.id.btnRemove))
        app.waitForRequest("DELETE /oms-authenticated/v1/user/wishlist/")
        app.waitFor { app.findText("Pull col rond marine")?.let { null } ?: true }
        val left = runBlocking { conf.bm.wishListBm.getWishListPage(1) }.products.map { it.ean }
        assertEquals(listOf("3000000000011", "3000000000021"), left)
        // The row's "add to bag" puts that size in a new cart; its image opens the product page.
        app.tap(inRowOf("Chemise Oxford blanche", R.id.addToCartButton))
        app.waitFor { AppStates.current().currentCartState()?.cart?.items?.map { it.ean }?.takeIf { "3000000000021" in it } }
        // Then the row's button shows its label again.
        app.waitFor { (inRowOf("Chemise Oxford blanche", R.id.addToCartButton).findViewById<View>(R.id.tvLabel) as TextView).takeIf { it.isShown && it.text.toString() == "Ajout panier" } }
        app.tap(inRowOf("Chemise Oxford blanche", R.id.ivImage))
        app.waitForRequest("GET /ecommerce-public/v1/store-product", "chemise-oxford-blanc")
    }

    /** An out-of-stock product of the whole wishlist: its button opens the stock alert sheet, which adds the alert. */
    @Test
    fun outOfStockProductOffersTheStockAlert() {
        openTab(listOf("3000000000041"), emptyList())
        app.tap(seeAll(1))
        app.tap(inRowOf("Bonnet côtelé gris", R.id.addToCartButton))
        app.tap(Services.pService.alertStockLabel())
        app.waitForRequest("POST /oms-authenticated/v1/user/alerts/3000000000041")
    }

    /** The tab's heart takes a product out of the wishlist; its row stays, and its heart puts it back. */
    @Test
    fun tabHeartTakesOutAndPutsBack() {
        openTab(listOf("3000000000011", "3000000000021"), emptyList())
        app.tap(inRowOf("Chemise Oxford bleue", R.id.ivLike))
        app.waitForRequest("DELETE /oms-authenticated/v1/user/wishlist/")
        val sent = app.server.requests.size
        app.tap(inRowOf("Chemise Oxford bleue", R.id.ivLike))
        app.waitFor { app.server.requests.drop(sent).firstOrNull { it.startsWith("POST /oms-authenticated/v1/user/wishlist/") } }
    }

    @Test
    fun wholeStockAlertsListPagesAndRemoves() {
        openTab(emptyList(), listOf("3000000000031", "3000000000012", "3000000000041"))
        app.waitForText("Pull col rond marine")
        app.tap(seeAll(0))
        scrollToEnd()
        app.waitForRequest("GET /oms-authenticated/v1/user/alerts", "page=2")
        app.tap(inRowOf("Bonnet côtelé gris", R.id.btnDelete))
        app.waitForRequest("DELETE /oms-authenticated/v1/user/alerts/")
        val left = runBlocking { conf.bm.stockAlertManager.getAlertsPage(1) }.products.map { it.ean }
        assertEquals(listOf("3000000000031", "3000000000012"), left)
    }
}
