package app.locale

import app.strings.Formatter
import app.strings.PluralFormatter
import com.google.firebase.perf.util.a_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp

/** Job 43: the Phrase client downloads the chosen language's labels, served over the bundled ones. */
@RunWith(RobolectricTestRunner::class)
class TranslationsTest {

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() {
        sh.d_2.baseUrl = null
        sh.b_2.a = null // a new process starts without the downloaded distribution
        app.stop()
    }

    @Test
    fun theFrenchBundleReplacesTheBundledLabelAndPlural() {
        // The OTA distribution a release is set up with (the app ships none); the server's Phrase route.
        sh.d_2.baseUrl = "${app.server.baseUrl}/phrase"
        sh.b_2.a!!.setup("distribution-1", "production")
        val plurals = a_2.a!!.get(Formatter::class) as PluralFormatter
        assertEquals("3 articles", plurals.formatArticles(3, 3))

        // Choosing France switches the labels to French: its bundle is fetched and loaded.
        app.startIn("France")
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("GET /phrase/distribution-1/production/fr/xml?client=android") } }
        app.tap("Compte")
        app.waitForText("Pays et devise")
        assertEquals("3 pièces", plurals.formatArticles(3, 3))
        assertTrue(sh.b_2.a!!.bundleStore.currentVersion(sh.b_2.a!!.config) != null)
    }
}
