/*
 * When invoked, launches a coroutine on the cards controller that deletes the given card.
 */
package app.account

import com.misavo.models.payment.PaymentCard

class DeleteCardLambda(
    private val holder: PaymentCardsController,
    private val card: PaymentCard
) : () -> Unit {
    override fun invoke() {
        holder.launch { DeleteCardCoroutine(holder, card).run(this) }
    }
}
