package app.account

import app.returns.openMyAccount
import com.octobre.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** The status step shown as the current one (the last in the primary colour: done steps share it), scrolling the order down to it; null without steps. */
fun AppDriver.currentStep(): String? {
    val primary = androidx.core.content.ContextCompat.getColor(activity, R.color.primary)
    val lists = views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().toList()
    lists.forEach { it.scrollToPosition(0) }
    repeat(15) {
        views().filterIsInstance<android.widget.TextView>()
            .lastOrNull { (it.parent as? android.view.View)?.id == R.id.labelsBox && it.currentTextColor == primary }?.let { return it.text.toString() }
        lists.forEach { it.scrollBy(0, 300) }
        settle(100)
    }
    return null
}

/** Taps the view [id] of a list row, scrolling the lists down from the top until it shows. */
fun AppDriver.tapRow(id: Int) = tap(scrollTo { it.id == id })

/** Job 34: orders under month headers, the detail, cancel, the bill and the resell link. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val app = AppDriver()
    @After fun stop() = app.stop()

    @Test
    fun ordersByMonthThenCancelOneAndDownloadTheBillAndResellOfTheOther() {
        app.openMyAccount()
        val list = app.textsAlongLists()
        // Each month's first order carries the month header; the day is shown without the year.
        assertTrue(list.containsAll(listOf("May 2024", "01 May", "94,90 €", "Suivi du colis : TRK1001", "Livrée", "June 2024", "N°OMS-1002", "Créée")))
        assertEquals(null, app.findText("Voir l'e-shop")) // the empty list's button

        app.tap(app.scrollToText("N°OMS-1002"))
        app.waitForText("Commande N°OMS-1002")
        app.waitForText("Pull col rond marine")
        // A created order is at the first of the four status steps.
        assertEquals("Commande", app.currentStep())
        app.tapRow(R.id.btnCancel)
        // The cancel goes out as DELETE; the order is then read again and shown without status steps.
        app.waitFor { app.server.requests.dropWhile { !it.startsWith("DELETE /oms-authenticated/v1/order/OMS-1002") }
            .firstOrNull { it.startsWith("GET /oms-authenticated/v1/order/OMS-1002") } }
        app.settle(500)
        assertEquals(null, app.currentStep())
        app.back()

        app.tap(app.scrollToText("N°OMS-1001"))
        app.waitForText("Commande N°OMS-1001")
        assertEquals("Livrée", app.currentStep())
        app.tapRow(R.id.btnSeeBill)
        app.waitFor { app.server.requests.firstOrNull { it.startsWith("GET /oms-authenticated/v1/order/OMS-1001/invoice") } }
        app.settle(500)
        // The bill is saved as billDir/download<N>.<subtype of its content type> before it is opened.
        val saved = java.io.File(app.activity.cacheDir, "billDir").listFiles()!!.single { it.name.startsWith("download") }
        assertEquals("pdf", saved.extension)
        assertEquals("%PDF", saved.readText().take(4))
        // It is then handed to a viewer through the app's FileProvider.
        val chooser = app.waitFor { org.robolectric.Shadows.shadowOf(app.activity.application).nextStartedActivity }
        val view = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("content://com.octobre.android.fileprovider/bills/${saved.name} application/pdf", "${view.data} ${view.type}")

        // A resellable order's product asks the server for its Poshmark link and opens it.
        app.tapRow(R.id.poshMarkButton)
        val opened = app.waitFor { org.robolectric.Shadows.shadowOf(app.activity.application).nextStartedActivity?.dataString?.takeIf { it.contains("poshmark") } }
        assertEquals("https://poshmark.example/resell/OMS-1001/LI-1001-1", opened)
    }
}
