/*
 * Builds a list row for a saved payment card. The row's id is the card id, and its delete action
 * passes this card to the given callback.
 */
package app.account

import app.di2.Services
import app.account.ListRowLauncher as CoroutineLauncher
import app.screens2.ScreenContract
import com.misavo.models.payment.PaymentCard
import java.util.Locale

class PaymentCardItem(
    val paymentCard: PaymentCard,
    deleteCardAction: (card: PaymentCard) -> Unit
) : CoroutineLauncher() {

    private val row = Services.primaryService.createPickup(
        "${Services.pService.expiresLabel()}${if (paymentCard.expirationMonth < 10) "0${paymentCard.expirationMonth}" else paymentCard.expirationMonth.toString()}/${paymentCard.expirationYear % 100}",
        "${Services.pService.cardLabel()}・${paymentCard.variant.uppercase(Locale.ROOT)} •••• ${paymentCard.cardNumber}",
        { deleteCardAction(paymentCard) },
        paymentCard.holderName,
        "https://checkoutshopper-live.adyen.com/checkoutshopper/images/logos/large/${paymentCard.variant.lowercase()}.png"
    )

    override fun itemId(): Any = paymentCard.id

    override fun contract(): ScreenContract = row

    override fun dispose() {
        super.dispose()
    }

}
