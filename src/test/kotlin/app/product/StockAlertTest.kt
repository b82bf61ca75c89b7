package app.product

import android.widget.TextView
import app.di2.Services
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp
import testing.signIn

/**
 * Job 14: "alert me" on an out-of-stock size shows the alert sheet (colour, size); its button
 * adds the alert, the alerts are read again and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class StockAlertTest {

    private val app = AppDriver().also { fresh() }

    @After fun stop() = app.stop()

    @Test
    fun outOfStockSizeAsksForAnAlert() {
        app.startIn("France").signIn()
        app.openProduct("bonnet-cotele", "Bonnet côtelé")
        val label = app.buttonLabel()
        app.tap(R.id.addProductButton)
        val alert = Services.pService.alertStockLabel()
        app.waitForText(alert)
        assertEquals("Gris", (app.find(R.id.tvColor) as TextView).text.toString())
        assertEquals("TU", (app.find(R.id.tvSize) as TextView).text.toString())
        val sent = app.server.requests.size
        app.tap(alert)
        app.waitForRequest("POST /oms-authenticated/v1/user/alerts/3000000000041")
        // The alerts are read again, the sheet closes and the page's button shows its label.
        app.waitFor { app.server.requests.drop(sent).firstOrNull { it.startsWith("GET /oms-authenticated/v1/user/alerts") } }
        app.waitFor { (app.find(R.id.tvColor) == null).takeIf { it } }
        assertEquals(label, app.buttonLabel())
    }
}
