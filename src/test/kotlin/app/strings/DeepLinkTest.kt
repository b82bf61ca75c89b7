/*
 * Deep links are fed to the app through intents, either as the launch intent or to the already
 * running app, and each test checks where the link lands. On a first launch the country picker
 * comes before the link, so the test picks "France" by hand and then waits for the account tab's
 * label. On a running app, a link to the account path shows that label, and a product link is
 * checked by the product request it sends to the driver's server.
 */
package app.strings

import android.content.Intent
import android.net.Uri
import android.widget.AutoCompleteTextView
import com.octobre.android.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver
import testing.freshApp
import testing.openLink

/** Job 5: links routed by the app's deep-link code, whether they started the app or reach it running. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() = app.stop()

    /**
     * This is a getter, so the label is read from the app's resources each time, after the app
     * exists, whatever locale string it resolves to.
     */
    private val accountMenu get() = RuntimeEnvironment.getApplication().getString(R.string.MonCompte_Parametres_DevisesPays)

    @Test
    fun aLinkThatStartsTheAppOpensOnceTheCountryIsChosen() {
        app.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/fr/compte")))
        // First start: the country comes first, then the link kept meanwhile opens the account tab.
        val picker = app.waitFor { (app.find(R.id.autoComplete) as? AutoCompleteTextView)?.takeIf { it.text.isNotEmpty() } }
        picker.performClick()
        // takeIf turns false into null, so waitFor keeps polling until the dropdown is open.
        app.waitFor { picker.isPopupShowing.takeIf { it } }
        // first throws if no adapter item equals "France", which fails the test there.
        picker.listSelection = (0 until picker.adapter.count).first { picker.adapter.getItem(it) == "France" }
        picker.performCompletion()
        app.tap(R.id.validateButton)
        app.waitForText(accountMenu)
    }

    @Test
    fun linksReachingTheRunningAppOpenTheAccountTabAndLoadTheProduct() {
        app.startIn("France")
        app.openLink("https://www.shop.example/fr/compte")
        app.waitForText(accountMenu)
        // The utm query must not block routing; only the slug in the product request is checked.
        app.openLink("https://www.shop.example/fr/product/chemise-oxford?utm_source=mail")
        app.waitFor { app.server.requests.firstOrNull { "v1/store-product?" in it && "chemise-oxford" in it } }
    }
}
