package app.product

import com.octobre.android.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp
import testing.signIn

/** Job 14: "alert me" on an out-of-stock size reaches the alerts endpoint. */
@RunWith(RobolectricTestRunner::class)
class StockAlertTest {

    private val app = AppDriver().also { fresh() }

    @After fun stop() = app.stop()

    @Test
    fun outOfStockSizeAsksForAnAlert() {
        app.startIn("France").signIn()
        app.openProduct("bonnet-cotele", "Bonnet côtelé")
        app.tap(R.id.addProductButton)
        app.waitForRequest("POST /oms-authenticated/v1/user/alerts/3000000000041")
    }
}
