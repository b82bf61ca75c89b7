package app.account

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Job 30: the guest account menu opens its pages and screens. */
@RunWith(RobolectricTestRunner::class)
class GuestMenuTest {
    private val app = AppDriver()

    @After fun stop() = app.stop()

    private fun all(v: View): Sequence<View> = sequence {
        yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }

    /** The address the shown web page loaded. */
    private fun shownPage(): String = app.waitFor {
        app.roots().asSequence().flatMap { all(it) }.filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
    }

    @Test fun faqRowOpensTheSitesFaq() {
        app.startIn("France")
        app.tap("Compte")
        app.tap("Questions fréquentes")
        assertEquals("https://www.shop.example/fr/faq", shownPage())
        // The system back closes the page as its bar's back does: the account menu shows again.
        app.back()
        app.waitForText("Se connecter")
    }
}
