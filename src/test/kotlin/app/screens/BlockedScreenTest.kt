package app.screens

import android.content.Intent
import com.octobre.android.R
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.freshApp

/** Job 2: the server's config blocks the app (maintenance, or a version threshold above the app's). */
@RunWith(RobolectricTestRunner::class)
class BlockedScreenTest {

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() = app.stop()

    /**
     * Expected texts come from the app's own string resources, so the checks follow its wording.
     */
    private fun label(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun maintenanceShowsItsMessageWithoutUpdateButton() {
        app.server.androidConfig["maintenance"] = JsonPrimitive(true)
        app.start()
        app.waitForText(label(R.string.Transverse_Maintenance_Texte))
        assertNull(app.find(R.id.updateButton))
        assertNull(app.find(R.id.autoComplete))
    }

    @Test
    fun aThresholdAboveTheAppAsksForTheUpdateAndOpensTheStore() {
        app.server.androidConfig["minVersion"] = JsonPrimitive(1035)
        app.start()
        app.waitForText(label(R.string.Transverse_MiseAJour_Description))
        app.tap(label(R.string.Transverse_MiseAJour_CTA))
        val store = app.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("play.google.com", store.data?.host)
    }

    @Test
    fun aThresholdAtTheAppsVersionDoesNotBlock() {
        // With 1035 above, this pins the boundary: a minimum equal to 1034 must not block.
        app.server.androidConfig["minVersion"] = JsonPrimitive(1034)
        app.start()
        app.waitFor { app.find(R.id.autoComplete) }
        assertNull(app.findText(label(R.string.Transverse_MiseAJour_Description)))
    }
}
