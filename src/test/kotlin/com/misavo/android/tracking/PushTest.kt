package com.misavo.android.tracking

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.batch.android.Batch
import com.misavo.android.RootActivity
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp

/** Job 42: Batch push set up as the application does; opened notifications and new tokens reach it. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() = app.stop()

    @Test
    fun batchGetsItsSetupTheOpenedNotificationsAndTheNewTokens() {
        app.startIn("France")
        assertEquals("YOUR_BATCH_API_KEY", Batch.getConfig().apiKey)
        assertEquals(R.drawable.push_icon, Batch.Push.getSmallIconResourceId())
        assertTrue(Batch.Messaging.isDoNotDisturbEnabled())
        // The lifecycle helper handed the started activity's intent to Batch.
        assertEquals(RootActivity::class.java.name, Batch.getLastIntent()?.component?.className)

        val opened = Intent(Intent.ACTION_MAIN).putExtra("com.batch", "{\"i\":\"push-1\"}")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, opened)
        assertSame(opened, Batch.getLastIntent())

        val before = Batch.Push.getRegistrationRefreshes()
        Robolectric.buildService(MisavoFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        assertEquals(before + 1, Batch.Push.getRegistrationRefreshes())
    }
}
