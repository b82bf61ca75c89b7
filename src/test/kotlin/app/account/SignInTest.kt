package app.account

import android.widget.TextView
import com.misavo.states.AppStates
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.openLoginPage
import testing.signIn
import testing.submitLogin

/** Job 29: the account's connect button leads to the web login, whose code signs in; the session keeps and renews the tokens, sign-out ends it. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = AppDriver()
    private val tokenCalls get() = app.requestsTo("POST /auth/realms/customer/protocol/openid-connect/token")

    @After fun stop() = app.stop()

    @Test fun signsInWithTheWebLoginCodeThenSignsOut() {
        app.startIn("France")
        app.tap("Compte")
        app.waitForText("Pays et devise")
        // Through the account's connect button to the login page: an unknown e-mail is refused there.
        val page = app.openLoginPage()
        assertTrue(submitLogin(page, "nobody@example.com")!!.contains("Unknown account"))
        assertNull(AppStates.current().apiSession())
        app.signIn("louis@example.com", page)
        // Signed in: the account tab leaves the guest menu for the user's screen and its settings button.
        app.waitFor { app.find(R.id.rightRightButton) }
        assertNull(app.findText("Pays et devise"))
        val session = AppStates.current().apiSession()!!
        assertEquals("user-2", session.userId)
        val now = System.currentTimeMillis()
        assertTrue(session.credentials.expiration in now..now + 301_000)
        assertEquals(1, tokenCalls.size) // a fresh token is used as it is

        // Sign-out from the settings: the session ends on the server, the guest menu comes back.
        app.tap(R.id.rightRightButton)
        app.waitForText("(louis@example.com)")
        app.tap(app.scrollTo { it.id == R.id.tvLabel && (it as TextView).text == "Se déconnecter" }) // the menu's row, not btnDisconnect
        app.waitFor { app.requestsTo("POST /auth/realms/customer/protocol/openid-connect/logout").firstOrNull() }
        app.waitForText("Questions fréquentes")
        assertNull(app.findText("(louis@example.com)"))
        assertNull(AppStates.current().apiSession())
    }

    @Test fun renewsATokenThatExpiresWithinTenSeconds() {
        app.server.accessTokenSeconds = 5
        app.startIn("France")
        app.signIn()
        // The user's data loaded after sign-in finds the token about to expire: it is renewed first.
        val userLoad = app.waitFor { app.server.requests.indexOfFirst { it.startsWith("GET /ecommerce-public/v1/user/user-1?") }.takeIf { it >= 0 } }
        assertTrue(app.server.requests[userLoad - 1].startsWith("POST /auth/realms/customer/protocol/openid-connect/token"))
        assertTrue(tokenCalls.size >= 2)
        assertTrue(AppStates.current().apiSession() != null)
    }
}
