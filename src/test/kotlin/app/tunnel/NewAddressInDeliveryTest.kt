package app.tunnel

import app.account.field
import app.account.lookUp
import app.account.scrollToText
import com.octobre.android.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 24 and 32: the delivery step's address picker creates a new address, which becomes the delivery address. */
@RunWith(RobolectricTestRunner::class)
class NewAddressInDeliveryTest {
    private val app = checkoutApp()

    @After fun stop() = stopCheckoutApp(app)

    @Test fun newAddressBecomesTheDeliveryAddress() {
        openDeliveryStep(app)
        app.tap(textStarting(app, "Livraison à domicile"))
        app.tap("Adresses")
        app.tap(app.scrollToText("Ajouter adresse"))
        app.waitFor { app.field(R.id.lastName).text.takeIf { it.isNotEmpty() } } // the user's names come first
        app.lookUp(R.id.postalCode, "7500", "75001 Paris")
        app.lookUp(R.id.address, "Rivoli", "Rue de Rivoli")
        app.lookUp(R.id.streetNumber, "12", "12")
        app.tap(R.id.validateButton)
        app.tap(app.waitForText("Valider")) // the "added" alert
        textStarting(app, "Camille Martin, 12 Rue de Rivoli, 75001 Paris")
    }
}
