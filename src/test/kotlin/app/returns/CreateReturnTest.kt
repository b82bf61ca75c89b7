package app.returns

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 36: a return started from a returnable order lists its items with the return reasons. */
@RunWith(RobolectricTestRunner::class)
class CreateReturnTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun aReturnStartedFromTheOrderOffersItsItems() {
        app.openMyAccount()
        app.tap("N°OMS-1001")
        app.tap("Demande de retour")
        app.waitForText("Chemise Oxford bleue")
        assertTrue(app.server.requests.any { it.startsWith("GET /oms-authenticated/v1/order/OMS-1001/returnable-items") })
        assertTrue(app.server.requests.any { it.startsWith("GET /oms-authenticated/v1/order-return/motives") })
        println("CREATE " + app.texts())
    }
}
