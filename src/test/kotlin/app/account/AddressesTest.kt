/*
 * Signs in, opens the saved addresses and deletes the first one through its confirmation dialog,
 * checking the server's request log and the list shown.
 */
package app.account

import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** Job 32: the saved addresses are listed and one is deleted after the confirmation. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    private val app = AppDriver()

    @After fun stop() = app.stop()

    @Test fun listsAndDeletesAnAddress() {
        app.openSettings()
        app.tap("Adresses")
        app.waitForText("1 rue de Paris")
        app.waitForText("69002 Lyon • France")
        app.tap(app.views().first { it.id == R.id.btnDelete })
        app.waitForText("Supprimer cette adresse ?")
        // Checked while the dialog is still open, so this asserts that no DELETE goes out before
        // Oui is tapped.
        assertNull(app.requestsTo("DELETE /ecommerce-public/v1/user/user-1/address").firstOrNull()) // not before the confirmation
        app.tap("Oui")
        app.waitFor { app.requestsTo("DELETE /ecommerce-public/v1/user/user-1/address/1").firstOrNull() }
        app.waitFor { if (app.findText("1 rue de Paris") == null) true else null }
        // The other saved address stays listed.
        app.waitForText("5 place Bellecour")
    }
}
