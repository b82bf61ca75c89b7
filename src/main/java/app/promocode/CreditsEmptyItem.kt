package app.promocode

import app.screens2.ScreenContract

/** The row shown in place of the credits when the user has none. */
class CreditsEmptyItem : PromoItem() {
    override val model: ScreenContract = NoCreditItem()
}
