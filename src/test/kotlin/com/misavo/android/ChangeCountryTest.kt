/*
 * A French session holds a shirt in the cart, and then the account's country picker switches to
 * Germany. The test checks that the cart context's site becomes "int" and that no cart state
 * remains. The picker is driven through its real dropdown, and waits poll until the picker is gone
 * and "Panier" shows again.
 */
package com.misavo.android

import android.widget.AutoCompleteTextView
import app.basket.addToCart
import com.misavo.states.AppStates
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 3: the country changed later from the account gives the new site's tabs and an empty cart. */
@RunWith(RobolectricTestRunner::class)
class ChangeCountryTest {
    private val app = AppDriver()

    @After fun stop() = app.stop()

    @Test fun changingCountryFromTheAccountResetsTheCart() {
        app.startIn("France")
        addToCart(app, "fr/chemise-oxford")
        // The "1" must appear here and must be absent at the end.
        app.waitForText("1")
        assertNotNull(AppStates.current().currentCartState())
        app.tap("Compte")
        app.tap(app.scrollToText("Pays et devise"))
        // The account's country choice, driven as on first start.
        val picker = app.waitFor { app.find(R.id.autoComplete) as? AutoCompleteTextView }
        // This waits until the field shows a country before opening its dropdown.
        app.waitFor { picker.text.isNotEmpty().takeIf { it } }
        picker.performClick()
        app.waitFor { picker.isPopupShowing.takeIf { it } }
        // Either the English or the French label matches, so the test holds in both list
        // languages.
        picker.listSelection = (0 until picker.adapter.count).first { picker.adapter.getItem(it) in setOf("Germany", "Allemagne") }
        picker.performCompletion()
        app.tap(R.id.validateButton)
        // Both conditions must hold, and a false boolean becomes null through takeIf, so waitFor
        // keeps polling.
        app.waitFor { (app.find(R.id.autoComplete) == null && app.findText("Panier") != null).takeIf { it } }
        // The app gets 500 ms more before its state is read.
        app.settle(500)
        val root = AppStates.current()
        assertEquals("int", root.currentCartContext()!!.infos.idSite)
        assertNull(root.currentCartState())
        assertNull(app.findText("1"))
    }
}
