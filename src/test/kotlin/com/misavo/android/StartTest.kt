package com.misavo.android

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.octobre.android.R
import network.ApiEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** Job 1: the app starts on the stand-in server and shows the first screen it picks. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartLoadsTheConfigAndAsksForTheCountry() {
        val server = StandInServer()
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://localhost:${server.start()}")
        try {
            val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
            val root = activity.window.decorView
            val country = settleUntil { root.findViewById<TextView>(R.id.autoComplete)?.takeIf { it.text.isNotEmpty() } }
            // The device speaks English in the United States: the config's US site, by its English label.
            assertEquals("United States", country.text.toString())
            assertTrue(root.findViewById<View>(R.id.validateButton)?.isShown == true)
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper (and waits for background loads) until [found] gives a view. */
    private fun <T> settleUntil(found: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("the screen never appeared")
    }
}
