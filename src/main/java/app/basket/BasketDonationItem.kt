package app.basket

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.ui.ChoiceView
import app.ui.ComboChoiceField
import com.misavo.models.cart.Donation
import com.misavo.models.cart.DonationArticle
import state.CartContext

/**
 * Donation row of the basket: the donation's picture, title and text, a choice of its articles
 * and an add button that puts the chosen article in the cart (with the row's loader shown
 * meanwhile). Nothing is added while no article is chosen.
 */
class BasketDonationItem(
    confState: CartContext,
    donation: Donation,
    @Suppress("UNUSED_PARAMETER") overlay: app.snackbar.ActionScope,
) : CoroutineLauncher<ScreenContract>() {

    private val controller: DonationController = Services.sessionService.createDonationController(this, confState)

    private val articles = ComboChoiceField(
        Services.pService.donationTitle(),
        null,
        null,
        ArrayList(donation.articles.map { ChoiceView.Option(it, it.label, true, null, null) }),
        null,
        true,
    )

    private val presenter: DonationSectionItem = Services.primaryService.saveDraft(
        articles,
        donation.imageUrl,
        { (articles.selectionState.data?.value as? DonationArticle)?.let { add(it) } },
        { articles.setExpanded(!articles.expandedState.data) },
        donation.text,
        donation.title,
    )

    override fun getScreen(): ScreenContract = presenter

    /** Adds [article] to the cart, with the row's loader shown meanwhile. */
    private fun add(article: DonationArticle) = launch {
        presenter.setLoading(true)
        try {
            controller.addDonation(article)
        } finally {
            presenter.setLoading(false)
        }
    }
}
