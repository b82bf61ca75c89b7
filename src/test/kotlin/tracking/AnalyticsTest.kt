/*
 * Checks that the app's tracking reaches Segment, Batch and Adjust by recording what each library
 * receives. The first test hooks a Recorder onto the end of the Segment chain of the Analytics
 * object that a_2.a gives, makes an AdjustLog Adjust's logger and empties Batch's stored events.
 * It then starts the app and opens the account tab, and checks the screen event's properties,
 * Batch's visited_page event and Adjust's resume and pause log lines. The Adjust logger goes in
 * before startIn, because the resume it must see happens while the app starts. The second test
 * reads OrderTracker from a_2.a and compares its name for an e-mail address with a fixed hex
 * string.
 */
package tracking

import androidx.test.platform.app.InstrumentationRegistry
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.ILogger
import com.adjust.sdk.LogLevel
import com.batch.android.Batch
import com.google.firebase.perf.util.a_2
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.ScreenEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp
import java.util.concurrent.CopyOnWriteArrayList

/** Job 41: screens reach Segment (with the app's plugins) and Batch; activity resume/pause reach Adjust. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /**
     * JUnit builds a new instance for each test, so freshApp runs before every test and clears
     * what the previous test left on the stack and tab state.
     */
    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() = app.stop()

    /** Last in Segment's chain: what the app's plugins hand on to the destinations. */
    private class Recorder : Plugin {
        // After plugins run once the before, enrichment and destination steps are done, so the
        // recorded event carries every change the app's plugins made.
        override val type = Plugin.Type.After
        // Segment sets this when the plugin is added; reading it earlier throws
        // UninitializedPropertyAccessException.
        override lateinit var analytics: Analytics
        // Segment adds events from its own threads while the test thread iterates, and a
        // copy-on-write list allows that without a ConcurrentModificationException.
        val events = CopyOnWriteArrayList<BaseEvent>()
        // The event is handed on unchanged; returning null here would drop it from the chain.
        override fun execute(event: BaseEvent): BaseEvent = event.also { events += it }
    }

    /** What the Adjust SDK says it was asked to do. */
    private class AdjustLog : ILogger {
        val lines = CopyOnWriteArrayList<String>()
        /**
         * Formats like String.format, e.g. ("Got %s", ["onResume"]) gives "Got onResume"; a
         * message without placeholders stays as it is.
         */
        private fun log(message: String, args: Array<out Any?>) { lines += message.format(*args) }
        /**
         * Level settings are ignored, so every line is recorded whatever level the SDK asks for.
         */
        override fun setLogLevel(level: LogLevel?, production: Boolean) {}
        override fun setLogLevelString(level: String?, production: Boolean) {}
        override fun verbose(message: String, vararg args: Any?) = log(message, args)
        override fun debug(message: String, vararg args: Any?) = log(message, args)
        override fun info(message: String, vararg args: Any?) = log(message, args)
        override fun warn(message: String, vararg args: Any?) = log(message, args)
        override fun warnInProduction(message: String, vararg args: Any?) = log(message, args)
        override fun error(message: String, vararg args: Any?) = log(message, args)
        override fun Assert(message: String, vararg args: Any?) = log(message, args)
        override fun lockLogLevel() {}
    }

    @Test
    fun theAccountScreenIsTrackedBySegmentAndBatchAndActivitiesByAdjust() {
        val adjust = AdjustLog().also { AdjustFactory.setLogger(it) }
        // The plugin is added before the tap, so the account screen's event passes through it.
        val segment = Recorder().also { a_2.a!!.get(Analytics::class).add(it) }
        // Batch's recorded events are static and outlive earlier tests, and freshApp does not
        // clear them.
        Batch.User.clear()
        app.startIn("France")
        app.tap("Compte")

        // Segment delivers on other threads, so the test waits for the account screen's event
        // instead of reading the list at once.
        val screen = app.waitFor {
            segment.events.filterIsInstance<ScreenEvent>().firstOrNull { it.name == "Mon Compte : Accueil" }
        }
        assertEquals("Mon Compte : Accueil", screen.properties["navPath"]?.jsonPrimitive?.content)
        assertEquals("northwind", screen.properties["siteBrand"]?.jsonPrimitive?.content)
        // UnLogged because this test never signs in.
        assertEquals("UnLogged", screen.properties["statut-connexion"]?.jsonPrimitive?.content)
        // The Android plugins filled the device context of the event.
        assertTrue(screen.context.containsKey("device"))
        // Batch gets the same screen as a visited_page event, with the screen name as its label.
        assertTrue(Batch.User.getEvents().any { it.name == "visited_page" && it.label == "Mon Compte : Accueil" })

        // The activity stays resumed after start, so it is paused by hand to make Adjust log a
        // pause; the resume line comes from start-up.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(app.activity)
        // The whole log is the failure message, so a failing run shows everything Adjust logged.
        assertTrue(adjust.lines.toString(), adjust.lines.any { it.contains("onResume") })
        assertTrue(adjust.lines.toString(), adjust.lines.any { it.contains("onPause") })
    }

    @Test
    fun theEmailIsHashedWithSha256() {
        // This test never starts the activity; it only reads the tracker from a_2.a.
        val tracker = a_2.a!!.get(OrderTracker::class)
        // The expected value is 64 lowercase hex digits, 32 bytes, the size of a SHA-256 digest;
        // any change to the address, even of letter case, gives another string.
        assertEquals("8911f29841d783b75058ae550fa169b290686b5e0c51aab805c85b885a963700", tracker.resolveName("jane@shop.example"))
    }
}
