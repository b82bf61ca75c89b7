package app.cart

import com.misavo.models.payment.PaymentCard
import kotlinx.coroutines.CoroutineScope

internal class DeleteCardCoroutine(
    private val impl: UserLocalizedBMImpl,
    private val card: PaymentCard,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        impl.connectedConfState
            .let { state ->
                impl.paymentApi.deleteCard(
                    country = state.config.country,
                    session = state.apiSession,
                    paymentMethodId = card.id,
                )
            }

        // The card is removed locally only after the server delete returns. A throw leaves the
        // cached list unchanged. Entries are matched by id (the card reference).
        with(impl.paymentMeansCache) { set(fetch(Long.MAX_VALUE).filter { it.id != card.id }) }
    }
}
