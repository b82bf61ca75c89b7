package app.locale

import app.strings.Formatter
import app.strings.PluralFormatter
import com.google.firebase.perf.util.a_2
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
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

    companion object {
        /** The OTA distribution a release is set up with (the app ships none), in the settings a run reads at start. */
        @BeforeClass @JvmStatic
        fun settings() {
            System.setProperty("phrase.distribution.id", "distribution-1")
            System.setProperty("phrase.environment.id", "production")
            sh.b_2.a = null // as in a new process, the application sets Phrase up from the settings
        }

        @AfterClass @JvmStatic
        fun clearSettings() {
            listOf("phrase.ota.url", "phrase.distribution.id", "phrase.environment.id").forEach { System.clearProperty(it) }
        }
    }

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() {
        sh.b_2.a = null // a new process starts without the downloaded distribution
        app.stop()
    }

    @Test
    fun theFrenchBundleReplacesTheBundledLabelAndPlural() {
        // The OTA server setting: the stand-in server's Phrase route.
        System.setProperty("phrase.ota.url", "${app.server.baseUrl}/phrase")
        val plurals = a_2.a!!.get(Formatter::class) as PluralFormatter
        assertEquals("3 articles", plurals.formatArticles(3, 3))

        // Choosing France switches the labels to French: its bundle is fetched and loaded.
        app.startIn("France")
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("GET /phrase/distribution-1/production/fr/xml?client=android") } }
        app.tap("Compte")
        app.waitForText("Pays & devise")
        assertEquals("3 pièces", plurals.formatArticles(3, 3))
        assertTrue(sh.b_2.a!!.bundleStore.currentVersion(sh.b_2.a!!.config) != null)
    }
}
