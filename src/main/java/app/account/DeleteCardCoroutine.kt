/*
 * Deletes one payment card through the screen presenter's deleteCard; run ignores its scope
 * argument.
 */
package app.account

import com.misavo.models.payment.PaymentCard
import kotlinx.coroutines.CoroutineScope

class DeleteCardCoroutine(
    val screen: PaymentMethodsScreen,
    val card: PaymentCard,
) {
    suspend fun run(scope: CoroutineScope) {
        screen.presenter.deleteCard(card)
    }
}
