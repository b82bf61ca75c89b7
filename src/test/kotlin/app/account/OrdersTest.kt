package app.account

import app.returns.openMyAccount
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 34: orders under month headers, the detail, cancel and the bill. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun ordersByMonthThenCancelOneAndDownloadTheBillOfTheOther() {
        app.openMyAccount()
        val list = app.texts()
        // Each month's first order carries the month header; the day is shown without the year.
        assertTrue(list.containsAll(listOf("May 2024", "01 May", "94,90 €", "Tracking : TRK1001", "June 2024", "N°OMS-1002")))

        app.tap("N°OMS-1002")
        app.waitForText("Commande N°OMS-1002")
        app.tap(R.id.btnCancel)
        app.tap("Oui")
        app.waitForText("Pull col rond marine")
        assertTrue(app.server.requests.any { it.startsWith("DELETE /oms-authenticated/v1/order/OMS-1002") })
        app.back()

        app.tap("N°OMS-1001")
        app.waitForText("Commande N°OMS-1001")
        app.tap(R.id.btnSeeBill)
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("GET /oms-authenticated/v1/order/OMS-1001/invoice") } }
        app.settle(500)
        // The bill is saved as billDir/download<N>.<subtype of its content type> before it is opened.
        val saved = java.io.File(app.activity.cacheDir, "billDir").listFiles()!!.single { it.name.startsWith("download") }
        assertEquals("pdf", saved.extension)
        assertEquals("%PDF", saved.readText().take(4))
    }
}
