package app.account

import android.webkit.WebView
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Job 39: help and contact rows, shown when the site has the data they need (a conversation link, a phone). */
@RunWith(RobolectricTestRunner::class)
class HelpContactTest {
    private val app = AppDriver()

    @After fun stop() = app.stop()

    private fun openHelp(country: String) {
        app.startIn(country)
        app.tap("Compte")
        app.tap(R.id.rightButton)
        app.waitFor { app.find(R.id.buttonFaq) }
    }

    @Test fun franceOffersWhatsAppButNoConversation() {
        openHelp("France")
        assertNull(app.find(R.id.buttonEmail)) // the site has no conversation link
        app.tap(R.id.buttonWhatsApp)
        val whatsApp = app.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("https://wa.me/33100000000?text=Bonjour%2C%20j'ai%20une%20question", whatsApp.dataString)
    }

    @Test fun germanyOffersTheConversationButNoWhatsApp() {
        openHelp("Germany")
        assertNull(app.find(R.id.buttonWhatsApp)) // the site has no phone
        app.tap(R.id.buttonEmail)
        val page = app.waitFor { app.views().filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
        assertEquals("https://www.shop.example/int/contact", page)
    }
}
