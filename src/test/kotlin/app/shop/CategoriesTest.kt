package app.shop

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Job 8: a category and a landing page open the product grid, with the page's text and image rows. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun categoriesAndLandingPagesOpenTheProductGrid() {
        app.startIn("France")
        app.tap("Eshop")
        // A category of the sale menu lists the products of its page only.
        app.tap("Chemises")
        app.waitForText("Chemise Oxford")
        assertNull(app.findText("Pull col rond"))
        // The page's linen shirt has a colour with no size at all: it is left out, the page still shows.
        assertNull(app.findText("Chemise lin"))
        // Above the grid, the sale's categories, its other one too.
        assertNotNull(app.findText("Mailles"))
        // The card's gallery holds the product's photo; tapping it opens the product's page.
        app.tap(app.waitFor { ((app.find(R.id.carousel) as? RecyclerView)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) })
        assertEquals("Chemise Oxford", app.waitFor { app.find(R.id.tvProductName) as? TextView }.text.toString())
        app.back()
        app.back()

        // The landing page push tile: products with the page's text row and image row between them.
        app.tap("Homme")
        app.waitForText("La maille")
        // The image row is below the list's window: scrolled to, as a user does.
        app.scrollToText("Guide des tailles")
        assertTrue(app.texts().containsAll(listOf("Des pulls en laine mérinos, tricotés en Italie.", "Pull col rond", "Guide des tailles")))
        // The image row's link opens outside the app.
        app.tap("Guide des tailles")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://journal.example/guide-des-tailles", opened?.dataString)
    }
}
