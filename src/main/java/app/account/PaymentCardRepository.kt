package app.account

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import state.ConnectedConfState
import com.misavo.models.payment.PaymentCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

class PaymentCardRepository(coroutineContext: CoroutineContext, private val userLocalized: ConnectedConfState): PaymentCardRepo,CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext
    /**
     * The card store is read once, when the repository is built.
     */
    private val cardStore = userLocalized.bm.paymentMeansCache

    override suspend fun addPaymentCard(cardToAdd: PaymentCard) {
        val userLocalizedBM = userLocalized.bm
        // Runs in the application-wide GlobalScope, so cancelling this repository's context does not stop the
        // addition. The caller still awaits the result and any exception.
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.async {
            userLocalizedBM.addPaymentCard(cardToAdd)
        }.await()
    }

    override fun cardState() = cardStore

    /** Deletes the card on the server, then drops it from the cached cards. */
    suspend fun deleteCard(card: PaymentCard) = app.cart.DeleteCardCoroutine(userLocalized.bm, card).invoke(this)
}
