package app.screens

import android.webkit.WebView
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.freshApp
import testing.webRequest

/** Job 6: a site page in the app, without the site's header and footer, its links routed. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() = app.stop()

    /** A tap on a link of the page, as the web view reports it. */
    private fun tapOn(url: String) = webRequest(url, redirect = false)

    @Test
    fun theJournalTabShowsTheSitePageAndRoutesItsLinks() {
        app.startIn("France")
        app.tap("Journal")
        val web = app.waitFor { app.views().filterIsInstance<WebView>().firstOrNull() }
        val page = shadowOf(web)
        assertEquals("https://www.shop.example/fr/journal", page.lastLoadedUrl)
        assertTrue(web.settings.userAgentString, web.settings.userAgentString.contains("app-Android iso2Country/FR"))

        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        assertTrue(page.lastEvaluatedJavascript.contains("getElementsByTagName('footer')"))

        // A page of the site stays in the web view; another site opens outside the app.
        assertFalse(page.webViewClient.shouldOverrideUrlLoading(web, tapOn("https://www.shop.example/fr/journal/hiver")))
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, tapOn("https://press.example/article")))
        val opened = app.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("https://press.example/article", opened.dataString)
        // The site's about page is the account tab of the app.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, tapOn("https://www.shop.example/fr/aboutus")))
        app.waitForText(RuntimeEnvironment.getApplication().getString(R.string.MonCompte_Parametres_DevisesPays))
    }
}
