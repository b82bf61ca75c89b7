/*
 * Adds a donation article through the row's model, then refreshes its presenter, and wraps that
 * work as a launchable task.
 */
package app.basket

import app.screens2.CoroutineLauncher
import com.misavo.models.cart.DonationArticle

internal suspend fun DonationItem.addDonationCoroutine(item: DonationArticle) {
    (model as DonationHandler).addDonation(item)
    // Runs only after addDonation returns, so the refreshed row reflects the added article.
    presenter.refresh()
}

/** The row's add handler, as its add button launches it. */
internal class DonationAddCoroutine(private val row: DonationItem, private val item: DonationArticle) {
    suspend fun run() = row.addDonationCoroutine(item)
}

internal fun CoroutineLauncher.Companion.launch(launcher: CoroutineLauncher<*>, task: DonationAddCoroutine) =
    launch(launcher, null, null) { task.run() }
