package app.account

import android.os.Looper
import android.widget.AutoCompleteTextView
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import java.time.Duration

/** Job 32: an address is added with the postcode, street and number suggestions, then edited. */
@RunWith(RobolectricTestRunner::class)
class AddressFormTest {
    private val app = AppDriver()

    @After fun stop() = app.stop()

    private fun openNewForm() {
        app.openSettings()
        app.tap("Adresses")
        app.waitForText("1 rue de Paris")
        app.tap("Ajouter une adresse")
        app.waitForText("Nouvelle adresse")
    }

    @Test fun addsAnAddressWithSuggestionsThenEditsIt() {
        openNewForm()
        // A new address starts from the user's own names.
        app.waitFor { app.field(R.id.lastName).text.toString().takeIf { it == "Martin" } }
        assertEquals("Camille", app.field(R.id.firstName).text.toString())
        // Only the localities of the postcode typed (from 4 characters) are offered.
        assertEquals(listOf("75001 Paris", "75002 Paris"), app.lookUp(R.id.postalCode, "7500", "75002 Paris"))
        assertEquals("Paris", app.field(R.id.city).text.toString())
        // Streets of the chosen locality only (Rue de Rivoli is in 75001).
        assertEquals(listOf("Rue de Richelieu"), app.lookUp(R.id.address, "Rue de Ri", "Rue de Richelieu"))
        app.lookUp(R.id.streetNumber, "4", "4")
        app.tap(R.id.validateButton)
        app.waitForText("Adresse ajoutée")
        assertEquals(1, app.requestsTo("POST /ecommerce-public/v1/user/user-1/address").size)
        app.tap(app.waitForText("Valider"))
        app.scrollToText("4 Rue de Richelieu")
        app.scrollToText("75002 Paris • France")

        // Edit the new address: the form opens filled with it.
        app.tap(app.views().filter { it.id == R.id.btnModify }.last())
        app.waitForText("Modifier l'adresse")
        app.waitFor { app.field(R.id.firstName).text.toString().takeIf { it == "Camille" } }
        app.typeInField(R.id.firstName, "Claude")
        app.tap(R.id.validateButton)
        app.waitForText("Adresse mise à jour")
        assertEquals(1, app.requestsTo("PUT /ecommerce-public/v1/user/user-1/address/").size)
        app.tap(app.waitForText("Valider"))
        app.scrollToText("Claude Martin")
    }

    @Test fun emptyRequiredFieldsAreShownAndNothingIsSent() {
        openNewForm()
        app.waitFor { app.field(R.id.lastName).text.toString().takeIf { it == "Martin" } }
        app.typeInField(R.id.lastName, "")
        app.tap(R.id.validateButton)
        // The last name is required: emptied, it shows the error, the first name none; without a
        // postcode and street picked the form cannot be sent.
        val errorOf = { id: Int -> (app.find(id) as com.google.android.material.textfield.TextInputLayout).error?.toString() }
        assertEquals("Champ obligatoire", errorOf(R.id.lastName))
        assertEquals(null, errorOf(R.id.firstName))
        assertEquals(false, app.find(R.id.validateButton)?.isEnabled)
        assertTrue(app.requestsTo("POST /ecommerce-public/v1/user/user-1/address").isEmpty())
    }

    @Test fun aStreetCorrectedLastByHandEnablesTheButton() {
        openNewForm()
        app.waitFor { app.field(R.id.lastName).text.toString().takeIf { it == "Martin" } }
        // Germany has no lookup (all typed by hand): the street's changes recompute whether the form can be sent.
        val country = app.field(R.id.country) as AutoCompleteTextView
        country.performClick()
        app.waitFor { country.isPopupShowing.takeIf { it } }
        country.listSelection = (0 until country.adapter.count).first { country.adapter.getItem(it) == "Germany" }
        country.performCompletion()
        app.typeInField(R.id.manualAddress, "Invalidenstrasse #1")
        app.typeInField(R.id.manualPostalCode, "10115")
        app.typeInField(R.id.city, "Berlin")
        assertEquals(false, app.find(R.id.validateButton)?.isEnabled)
        app.typeInField(R.id.manualAddress, "Invalidenstrasse 1")
        assertEquals(true, app.find(R.id.validateButton)?.isEnabled)
        app.tap(R.id.validateButton)
        app.waitForText("Adresse ajoutée")
        assertEquals(1, app.requestsTo("POST /ecommerce-public/v1/user/user-1/address").size)
    }
}

/** Types [text] in the lookup field [id], waits for its suggestions and picks [label] as the drop-down does; gives the suggestions shown. */
internal fun AppDriver.lookUp(id: Int, text: String, label: String): List<String> {
    val box = field(id) as AutoCompleteTextView
    box.setText(text)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the lookup waits for a pause in typing
    val shown = waitFor { box.adapter?.let { a -> (0 until a.count).map { a.getItem(it).toString() } }?.takeIf { label in it } }
    box.setText(label)
    box.onItemClickListener.onItemClick(null, box, shown.indexOf(label), 0)
    settle(200)
    return shown
}
