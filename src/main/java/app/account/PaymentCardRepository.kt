package app.account

import app.coroutines.ApplicationScope
import app.user.ConnectedConfState
import com.misavo.models.payment.PaymentCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

class PaymentCardRepository(coroutineContext: CoroutineContext, private val userLocalized: ConnectedConfState): PaymentCardRepo,CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext
    /**
     * The card store is read once, when the repository is built.
     */
    private val cardStore = userLocalized.userLocalizedBM.paymentMeansState

    override suspend fun addPaymentCard(cardToAdd: PaymentCard) {
        val userLocalizedBM = userLocalized.userLocalizedBM
        // Runs in ApplicationScope, so cancelling this repository's context does not stop the
        // addition. The caller still awaits the result and any exception.
        ApplicationScope.scope.async {
            userLocalizedBM.addPaymentCard(cardToAdd)
        }.await()
    }

    override fun cardState() = cardStore
}
