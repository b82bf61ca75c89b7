/*
 * Starts the app in France through AppDriver, then checks that Batch receives RootActivity's start
 * intent, a later intent with a "com.batch" extra delivered through onNewIntent, and a new
 * Firebase token, which must raise the registration refresh count by one.
 */
package com.misavo.android.tracking

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.batch.android.Batch
import com.misavo.android.RootActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.freshApp

/** Job 42: opened notifications and new tokens reach Batch. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app = AppDriver().also { freshApp() }

    @After
    fun stop() = app.stop()

    @Test
    fun batchGetsTheOpenedNotificationsAndTheNewTokens() {
        app.startIn("France")
        // The lifecycle helper handed the started activity's intent to Batch.
        assertEquals(RootActivity::class.java.name, Batch.getLastIntent()?.component?.className)

        val opened = Intent(Intent.ACTION_MAIN).putExtra("com.batch", "{\"i\":\"push-1\"}")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.activity, opened)
        // The same object, not just an equal intent: Batch last received the very intent
        // delivered.
        assertSame(opened, Batch.getLastIntent())

        // Read before and compared after, so refreshes made while the app started do not count.
        val before = Batch.Push.getRegistrationRefreshes()
        Robolectric.buildService(MisavoFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        assertEquals(before + 1, Batch.Push.getRegistrationRefreshes())
    }
}
