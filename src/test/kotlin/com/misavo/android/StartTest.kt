package com.misavo.android

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.octobre.android.R
import network.ApiEnvironment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** Jobs 1 and 3: the app starts on the stand-in server, asks for the country, then opens the tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val server = StandInServer()

    @Before
    fun startServer() {
        testing.freshApp()
        System.setProperty(ApiEnvironment.SERVER_PROPERTY, "http://localhost:${server.start()}")
    }

    private val activities = mutableListOf<org.robolectric.android.controller.ActivityController<RootActivity>>()

    /** Ended in @After: an activity left resumed would keep watching the root stack in later tests. */
    private fun startActivity(): RootActivity =
        Robolectric.buildActivity(RootActivity::class.java).setup().also { activities += it }.get()

    @After
    fun stopServer() {
        activities.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    @Test
    fun firstStartLoadsTheConfigAndAsksForTheCountry() {
        val activity = startActivity()
        val root = activity.window.decorView
        val country = settleUntil { root.findViewById<TextView>(R.id.autoComplete)?.takeIf { it.text.isNotEmpty() } }
        // The device speaks English in the United States: the config's US site, by its English label.
        assertEquals("United States", country.text.toString())
        assertTrue(root.findViewById<View>(R.id.validateButton)?.isShown == true)
    }

    @Test
    fun choosingACountryOpensTheMainTabs() {
        val activity = startActivity()
        val root = activity.window.decorView
        val picker = settleUntil { root.findViewById<AutoCompleteTextView>(R.id.autoComplete)?.takeIf { it.text.isNotEmpty() } }
        picker.performClick()
        settleUntil { picker.isPopupShowing.takeIf { it } }
        picker.listSelection = (0 until picker.adapter.count).first { picker.adapter.getItem(it) == "France" }
        picker.performCompletion()
        root.findViewById<View>(R.id.validateButton)!!.performClick()
        // The tab bar of the French site: shop, journal, home, basket, account.
        settleUntil { texts(root).takeIf { it.containsAll(listOf("Eshop", "Journal", "Home", "Panier", "Compte")) } }
    }

    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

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
