package app.basket

import com.misavo.models.cart.DonationArticle

internal suspend fun DonationItem.addDonationCoroutine(item: DonationArticle) {
    (loader as DetailsUrlBuilder).addDonation(item)
    // The refresh waits until the donation add has finished.
    presenter.refresh()
}
