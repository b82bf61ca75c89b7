/*
 * Checks that the personal info form enables its save button only for a real, complete change, and
 * that the saved user keeps the fields it did not touch. It also checks that the password row
 * opens the update-password page and that account deletion ends the session both locally and on
 * the server.
 */
package app.account

import com.misavo.states.AppStates
import com.octobre.android.R
import android.widget.RadioButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Job 31: personal infos from the user endpoint, edited and saved, account pages, account deletion. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {
    private val app = AppDriver()

    @After fun stop() = app.stop()

    @Test fun editsAndSavesTheUsersNames() {
        app.openSettings("louis@example.com")
        app.tap("Informations personnelles")
        // Waits until the form has been filled from the user endpoint before reading the other
        // fields.
        app.waitFor { app.field(R.id.prenom).text.toString().takeIf { it == "Louis" } }
        assertEquals("Bernard", app.field(R.id.nom).text.toString())
        assertEquals("02/11/1985", app.field(R.id.birthdate).text.toString())
        val save = app.find(R.id.btnSave)!!
        assertFalse(save.isEnabled) // nothing changed yet
        // The newsletter opt-in shows the stored answer; another answer is a change to save.
        val optin = app.find(R.id.optinInvitation)!!
        assertTrue(optin.findViewById<RadioButton>(R.id.rbTrue)!!.isChecked)
        // Picking rbFalse and then rbTrue again shows that the button follows a difference from
        // the stored answer, not just any tap.
        app.tap(optin.findViewById<RadioButton>(R.id.rbFalse)!!)
        assertTrue(save.isEnabled)
        app.tap(optin.findViewById<RadioButton>(R.id.rbTrue)!!)
        assertFalse(save.isEnabled)

        app.typeInField(R.id.nom, "")
        assertFalse(save.isEnabled) // a required field is empty
        app.typeInField(R.id.nom, "Durand")
        assertTrue(save.isEnabled)
        app.tap(app.find(R.id.gender)!!.findViewById<RadioButton>(R.id.rbTrue)!!) // M, gender 1
        app.tap(save)
        app.waitFor { app.requestsTo("PUT /ecommerce-public/v1/user/user-2").firstOrNull() }
        // Polls the server's copy of the user until the new last name lands. String values compare
        // with their JSON quotes and the number without them, and the phone was never edited.
        val saved = app.waitFor { app.server.user("user-2")?.takeIf { it["lastName"].toString() == "\"Durand\"" } }
        assertEquals("\"Louis\"", saved["firstName"].toString())
        assertEquals("\"+33611111111\"", saved["phone"].toString())
        assertEquals("1", saved["gender"].toString())
    }

    @Test fun opensTheAccountPagesAndDeletesTheAccount() {
        app.openSettings()
        app.tap("Informations personnelles")
        app.waitFor { app.field(R.id.prenom).text.toString().takeIf { it == "Camille" } }
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        app.tap(R.id.btnChangePassword)
        val page = app.waitFor { shadowApp.nextStartedActivity }
        // The change-password row opens an external page whose URL asks for the UPDATE_PASSWORD
        // action.
        assertTrue(page.dataString!!.contains("kc_action=UPDATE_PASSWORD"))

        app.tap(R.id.btnDeleteAccount)
        app.tap("Oui")
        app.waitFor { app.requestsTo("DELETE /ecommerce-public/v1/user/user-1").firstOrNull() }
        // After deletion the guest menu's FAQ row shows, and both the local session and the
        // server's login code for the e-mail are gone.
        app.waitFor { app.findText("Questions fréquentes") }
        assertNull(AppStates.current().apiSession())
        assertNull(app.server.loginCode("camille@example.com"))
    }
}
