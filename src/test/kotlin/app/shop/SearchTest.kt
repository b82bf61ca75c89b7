package app.shop

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 10: a search from the e-shop page lists the server's matches. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    private fun search(query: String) {
        // A tap on the bar opens its query field (once).
        if (app.find(R.id.input) == null) app.tap(R.id.searchBar)
        app.type(R.id.input, query)
        (app.find(R.id.input) as TextView).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle(1000)
    }

    @Test
    fun searchListsTheMatches() {
        app.startIn("France")
        app.tap("Eshop")
        search("oxford")
        assertTrue(app.server.requests.any { "product-search" in it && "q=oxford" in it })
        app.waitForText("oxford")
        assertTrue(app.texts().count { it == "Chemise Oxford" } == 2)
    }

    @Test
    fun noMatchShowsTheEmptyStateAndASingleMatchOpensItsProduct() {
        app.startIn("France")
        app.tap("Eshop")
        search("zzz")
        app.waitFor { app.find(R.id.boxNoResult) }
        // "pull" matches one product only: its page opens.
        search("pull")
        app.waitFor { (app.find(R.id.tvProductName) as? TextView)?.takeIf { it.text.toString() == "Pull col rond" } }
    }
}
