package app.services

import android.Manifest
import android.content.pm.PackageManager
import android.widget.CompoundButton
import app.account.openSettings
import app.cache2.CacheNamespace
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.util.a_2
import com.octobre.android.R
import com.segment.analytics.kotlin.core.Analytics
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Job 40: the tracking-consent switch of the account menu, and the notifications opt-in. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private val app = AppDriver()

    @After fun stop() = app.stop()

    private val privacy = object : CacheNamespace("privacy") {}
    private val tracking = privacy.ValueCache("TRACKING_ENABLED", Boolean.serializer(), true)
    private val presented = privacy.ValueCache("OPTIN_NOTIFICATIONS_NATIVE_CHOICE_PRESENTED", Boolean.serializer(), false)

    /** The stored choices outlive a test: each starts from the defaults. */
    @Before fun defaults() {
        runBlocking { tracking.write(true); presented.write(false) }
    }

    /** What the store holds now (a cache object keeps the value it read when made; @Before wrote both). */
    private fun stored(value: CacheNamespace.ValueCache<Boolean>): Boolean =
        runBlocking { privacy.ValueCache(value.name, Boolean.serializer(), false).read(null) }

    private fun trackers() = listOf(a_2.a!!.get(Analytics::class).enabled, Adjust.isEnabled(), Firebase.analytics.isCollectionEnabled)

    private fun switch() = app.waitFor { app.find(R.id.sw) as? CompoundButton }

    @Test fun theConsentSwitchTurnsSegmentAdjustAndFirebaseOffAndOnTogether() {
        app.startIn("France")
        assertEquals(listOf(true, true, true), trackers())
        app.tap("Compte")
        app.tap(app.scrollToText("Confidentialité"))
        assertTrue(app.waitFor { switch().takeIf { it.isChecked } }.isChecked)

        app.tap(switch())
        app.waitFor { trackers().takeIf { it == listOf(false, false, false) } }
        assertFalse(stored(tracking))

        // Back in the menu and in again: the switch shows the stored choice; on again switches all three on.
        app.back()
        app.tap(app.scrollToText("Confidentialité"))
        app.waitFor { switch().takeIf { !it.isChecked } }
        app.tap(switch())
        app.waitFor { trackers().takeIf { it == listOf(true, true, true) } }
    }

    @Test fun theStoredChoiceSwitchesTheTrackersAtStart() {
        runBlocking { tracking.write(false) }
        app.startIn("France")
        assertEquals(listOf(false, false, false), trackers())
    }

    @Test fun theNotificationsOptInStoresTheAnswer() {
        app.openSettings()
        // "Not now": the screen closes and nothing is stored.
        app.tap(app.scrollToText("Notifications"))
        app.tap(R.id.btnDecline)
        app.waitForText("Informations personnelles")
        assertFalse(stored(presented))

        // Accept: the system asks for the permission and the answer is stored.
        app.tap(app.scrollToText("Notifications"))
        app.tap(R.id.btnAccept)
        val asked = app.waitFor { shadowOf(app.activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        app.waitFor { stored(presented).takeIf { it } }
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        app.waitForText("Informations personnelles")
    }
}
