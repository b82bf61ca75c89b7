package app.basket

import app.cache2.CacheProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.misavo.states.AppStates
import com.octobre.android.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import app.product.waitForRequest

/** Job 19: the basket tab shows the cart's lines, grouped, with their quantity actions and totals. */
@RunWith(RobolectricTestRunner::class)
class BasketTest {

    private val app = AppDriver().also { testing.freshApp() }

    @After fun stop() = app.stop()

    @Test
    fun basketShowsLinesAndChangesQuantity() {
        app.startIn("France")
        addToCart(app, "fr/chemise-oxford")
        addToCart(app, "fr/pull-col-rond")
        // Job 4: the basket tab's badge counts the cart's quantities.
        app.waitForText("2")
        app.tap("Panier")
        app.waitForText("Chemise Oxford")
        app.waitForText("Livraison standard  (2 articles)")
        // + and - on the first line reach the server's cart, and the checkout button shows its total.
        app.tap(R.id.btnPlus)
        app.waitForText("Commander - €298.00")
        app.tap(R.id.btnMinus)
        app.waitForText("Commander - €209.00")
        // - at quantity 1 removes the line; a guest has no wish list to check it against, so no sheet or undo follows.
        app.tap(R.id.btnMinus)
        app.waitForText("Commander - €120.00")
        app.settle(300)
        assertNull(app.findText("Chemise Oxford"))
        assertNull(app.findText("Annuler"))
        val order = AppStates.current().currentCartState()!!.cartId
        assertEquals(listOf("PUT", "PUT", "PUT"), app.server.requests.filter { "/v1/order/$order/product" in it }.drop(1).map { it.substringBefore(' ') })
    }

    /**
     * Job 19, signed in: a removed line whose article is not in the wish list opens the remove-item sheet (keep the
     * article: the line is back; yes: the article goes to the wish list); one already there gets the undo snackbar.
     */
    @Test
    fun signedInRemovalOffersTheWishListOrUndo() {
        app.startIn("France")
        app.signIn()
        addToCart(app, "fr/chemise-oxford")
        app.tap("Panier")
        app.waitForText("Chemise Oxford")
        val order = AppStates.current().currentCartState()!!.cartId
        fun sent(method: String) = app.server.requests.count { it.startsWith(method) && "/v1/order/$order/product" in it }
        app.tap(R.id.btnMinus)
        val added = sent("POST")
        app.tap(app.waitForText("Garder l'article"))
        app.waitFor { (sent("POST") == added + 1).takeIf { it } }
        app.waitForText("Chemise Oxford")
        app.tap(R.id.btnMinus)
        app.tap(app.waitForText("Oui"))
        app.waitForRequest("POST /oms-authenticated/v1/user/wishlist/")
        addToCart(app, "fr/chemise-oxford")
        app.waitForText("Chemise Oxford")
        app.tap(R.id.btnMinus)
        val readded = sent("POST")
        app.tap("Annuler")
        app.waitFor { (sent("POST") == readded + 1).takeIf { it } }
        app.waitForText("Chemise Oxford")
        // A swipe of the line (the basket list's swipe callback) moves it to the wish list as well.
        fun wished() = app.server.requests.count { it.startsWith("POST /oms-authenticated/v1/user/wishlist/") }
        val before = wished()
        val list = app.waitFor { app.find(R.id.list) as? androidx.recyclerview.widget.RecyclerView }
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val line = list.findViewHolderForAdapterPosition(1)!!
        assertTrue(swipe.getMovementFlags(list, line) != 0)
        swipe.onSwiped(line, ItemTouchHelper.LEFT)
        app.waitFor { (wished() == before + 1).takeIf { it } }
    }

    @Test
    fun totalsShowOnlyTheCartsReductionsAndFreeShipping() {
        app.startIn("France")
        app.signIn()
        addToCart(app, "fr/chemise-oxford")
        addToCart(app, "fr/pull-col-rond")
        app.tap("Panier")
        app.waitForText("Chemise Oxford")
        scrollToEnd(app)
        app.waitForText("€209.00")
        app.waitForText("Gratuit")
        assertTrue(app.texts().none { it.startsWith("-€") })
        // A 5 € code typed in the promo codes screen: the discount line appears, taxes follow the new total (204 € with 20% VAT).
        app.tap(R.id.promoCodesButton)
        (app.scrollTo { it.id == R.id.input } as com.google.android.material.textfield.TextInputLayout).editText!!.setText("cinq")
        app.tap("Appliquer")
        app.scrollToText("CINQ")
        app.back()
        scrollToEnd(app)
        app.waitForText("-€5.00")
        app.waitForText("€34.00")
    }

    /** Job 25: the basket's gift message row saves a message on the order, then deletes it. */
    @Test
    fun giftMessageIsSavedThenDeleted() {
        app.startIn("France")
        addToCart(app, "fr/chemise-oxford")
        app.tap("Panier")
        scrollToEnd(app)
        app.tap(R.id.boxHeader)
        app.views().filterIsInstance<com.google.android.material.textfield.TextInputEditText>().forEach { it.setText("Camille") }
        app.tap(R.id.btnSave)
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("POST") && "/gift-message" in it } }
        // Saved, the message shows in its box and the editor is closed; a tap on the header opens it again.
        val saved = app.scrollTo { it.id == R.id.boxSaved }
        assertTrue("Camille" in app.texts())
        assertNull((saved.parent as android.view.View).findViewById<android.view.View>(R.id.btnSave)!!.takeIf { it.isShown })
        app.tap(app.scrollTo { it.id == R.id.boxHeader })
        // The row's own delete link (basket lines have one under the same id).
        val row = generateSequence(app.find(R.id.boxHeader)!!.parent as android.view.View) { it.parent as? android.view.View }
            .first { it.findViewById<android.view.View>(R.id.btnDelete) != null }
        val delete = row.findViewById<android.view.View>(R.id.btnDelete)!!
        assertTrue(delete.isShown)
        app.tap(delete)
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("DELETE") && "/gift-message" in it } }
    }

    /** Job 19: the basket's donation row puts the article picked in the country's donation in the cart. */
    @Test
    fun donationRowAddsThePickedArticle() {
        // The donation is cached an hour in the app-wide store: neither an earlier test's "none" nor this one may stand.
        runCatching { CacheProvider.globalStore.clear() }
        try {
            app.server.offerDonation("Un pull pour l'hiver", "fr/pull-col-rond")
            app.startIn("France")
            addToCart(app, "fr/chemise-oxford")
            app.tap("Panier")
            app.waitForText("Commander - €89.00")
            // The row, found by its title (the list is scrolled row by row until it shows).
            val list = app.waitFor { app.find(R.id.list) as? androidx.recyclerview.widget.RecyclerView }
            val row = app.waitFor {
                (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                    list.scrollToPosition(position)
                    app.settle(50)
                    app.findText("Un pull pour l'hiver")?.parent as? android.view.View
                }
            }
            app.tap(row.findViewById<android.view.View>(R.id.boxHeader)!!)
            val articles = row.findViewById<android.widget.AutoCompleteTextView>(R.id.autoComplete)!!
            articles.onItemClickListener.onItemClick(null, articles, 0, 0)
            app.tap(row.findViewById<android.view.View>(R.id.btnAdd)!!)
            app.waitForText("Commander - €209.00")
        } finally {
            runCatching { CacheProvider.globalStore.clear() }
        }
    }
}

/** Scrolls the basket's list to its last row (the totals). */
fun scrollToEnd(app: AppDriver) {
    val list = app.waitFor { app.find(R.id.list) as? androidx.recyclerview.widget.RecyclerView }
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    app.settle(300)
}

/** Adds the first size of the product at [path] as the app's cart manager does (CartBusiness.addToCart). */
fun addToCart(app: AppDriver, path: String) {
    val root = AppStates.current()
    val context = root.currentCartContext()!!
    runBlocking {
        val product = context.catalogBM.getProduct(path)
        root.cartBusiness.addToCart(context, product.selectedVariant, product.selectedVariant.items.first(), false, null, null, null)
    }
    app.settle(300)
}

