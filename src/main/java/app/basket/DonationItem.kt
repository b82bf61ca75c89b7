/*
 * Builds the donation section. A ChoiceListField lists the donation's articles by their labels,
 * and saveDraft receives its view, the image, two actions, the text and the title, and returns the
 * presenter exposed as donationState. The first action launches a DonationAddCoroutine for the
 * selected article, and does nothing when no article is selected. The second action flips the
 * presenter's loading flag. summaryScope returns the choice field itself.
 */
package app.basket

import app.di2.Services
import app.returns.ReturnStateHolder
import app.screens2.CoroutineLauncher
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.ui.ChoiceListField
import com.misavo.models.cart.Donation
import com.misavo.models.cart.DonationArticle
import kk.Navigator

class DonationItem(
    confState: Navigator,
    donation: Donation,
    override val loader: ProgressPanel
) : ReturnStateHolder(
    confState
) {
    private val donationList = ChoiceListField(
        label = Services.pService.donationTitle(),
        values = donation.articles,
        labelMap = DonationArticle::label
    )
    val presenter: DonationSectionItem = Services.primaryService.saveDraft(
        donationList.view,
        donation.imageUrl,
        {
            donationList.currentValue?.let {
                CoroutineLauncher.launch(
                    this@DonationItem, DonationAddCoroutine(this@DonationItem, it)
                )
            }
        },
        {
            presenter.setLoading(!presenter.isLoading())
        },
        donation.text,
        donation.title
    )

    override val donationState: ScreenContract
        get() = presenter

    override val summaryScope: CoroutineLauncher<*>
        get() = this.donationList
}
