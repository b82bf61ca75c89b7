package app.product

import com.octobre.android.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp
import testing.signIn

/** Job 15: the heart of the product page adds the size to the wishlist, then removes it. */
@RunWith(RobolectricTestRunner::class)
class WishListHeartTest {

    private val app = AppDriver().also { fresh() }

    @After fun stop() = app.stop()

    @Test
    fun heartAddsThenRemoves() {
        app.startIn("France").signIn()
        app.openProduct("chemise-oxford", "Chemise Oxford")
        app.tap(R.id.wishlistButton)
        app.waitForRequest("POST /oms-authenticated/v1/user/wishlist/3000000000011")
        // A second of settling separates the taps, so the delete is looked for only after the add
        // has gone out.
        app.settle(1000)
        app.tap(R.id.wishlistButton)
        app.waitForRequest("DELETE /oms-authenticated/v1/user/wishlist/")
    }
}
