package credits

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn

/** The credits row of the orders list (after the orders: scrolls down to it). */
private fun AppDriver.creditsRow(): View {
    repeat(30) {
        views().firstOrNull { it.id == R.id.messageText && (it as TextView).text.isNotBlank() }?.let { return it }
        views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 300) }
        settle(100)
    }
    throw AssertionError("no credits row; requests: " + server.requests)
}

/** Job 37: the orders list's credits row opens the store credits, sorted by expiry. */
@RunWith(RobolectricTestRunner::class)
class CreditsTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun creditsRowOpensTheCreditsSortedByExpiry() {
        app.startIn("France")
        app.signIn()
        app.tap("Compte")
        app.waitForText("N°OMS-1001")
        app.tap(app.creditsRow())
        app.waitForText("AV-0001")
        val texts = app.texts().map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }
        // Earliest expiry first; amounts shown as they come from the server (euros).
        assertEquals(listOf("AV-0003", "AV-0002", "AV-0001"), texts.filter { it.startsWith("AV-") })
        assertTrue(texts.toString(), texts.containsAll(listOf("Réductions", "€5.50", "€25.00", "€10.00")))
    }

    /** Job 37: settings -> Réductions -> gift cards tab: the server checks code and e-mail; only a known card gets an answer. */
    @Test
    fun settingsReductionsChecksAGiftCardBalance() {
        app.startIn("France")
        app.signIn()
        app.tap("Compte")
        app.waitForText("N°OMS-1001")
        app.tap(app.waitFor { app.views().firstOrNull { it.id == R.id.rightRightButton && it.isShown } })
        app.tap("Réductions")
        app.waitForText("AV-0001")
        app.tap("Cartes cadeaux")
        app.settle(500)
        fun field(id: Int) = app.waitFor { app.views().firstOrNull { it.id == id && it.isShown } as? ViewGroup }
            .let { box -> app.views().filterIsInstance<EditText>().first { generateSequence(it.parent) { p -> p.parent }.contains(box) } }
        fun check(): Int {
            // The button takes one tap per half second (device clock).
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            app.tap(app.waitFor { app.find(R.id.verify)?.takeIf { it.isEnabled } })
            app.waitFor { app.server.requests.count { it.startsWith("POST ") && it.contains("v1/user/ecard") }.takeIf { it > checks } }
            checks++
            app.settle(500)
            return app.roots().size
        }
        // The code first: the e-mail's changes recompute whether the check can be sent too.
        field(R.id.cardNumber).setText("e-12345-67890")
        field(R.id.email).setText("someone@example.com")
        assertEquals("no answer for a card of another e-mail", 1, check())
        app.waitForText("Une erreur est survenue")
        field(R.id.email).setText("camille@example.com")
        assertEquals("the balance alert", 2, check())
        app.waitForText("Solde : €50.00")
    }
    private var checks = 0
}
