package app.shop

import app.screens2.Item2
import app.screens2.ScreenContract

/** What the gift-card model drives on its form screen. */
interface GiftCardView : ScreenContract, Item2 {
    /** Opens the preview of the card: recipient, send date, amount and message. */
    fun previsualize(dest: String, exp: String, amount: String, message: String)

    fun shareLink(link: String)

    fun scrollToTop()

    fun prepareEmail(email: String, subject: String, body: String)
}
