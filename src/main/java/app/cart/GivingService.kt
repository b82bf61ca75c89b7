/*
 * Sends a donation through the payment API with the connected state's country and session. Any
 * result status other than "completed" is turned into a GivingException.
 */
package app.cart

import app.cache2.CacheNamespace
import app.locale.GivingException
import com.misavo.models.cart.PaymentMethod
import state.ConnectedConfState
import state.RootState
import store.api.PaymentApi

internal class GivingService(
    namespace: String,
    rootState: RootState,
    private val connectedConfState: ConnectedConfState,
) : CacheNamespace(namespace) {
    /**
     * Resolved from the store singleton when the service is built; the !! throws if that instance
     * is still null.
     */
    private val givingApi = StoreImpl.instance!![PaymentApi::class]

    suspend fun makeDonation(
        returnUrl: String,
        reference: String,
        paymentMethod: PaymentMethod,
        currency: String,
        amount: Int,
    ) {
        givingApi.donate(
            country = connectedConfState.config.country,
            session = connectedConfState.apiSession,
            returnUrl = returnUrl,
            currency = currency,
            reference = reference,
            amount = amount,
            paymentMethod = paymentMethod,
        )
            .also { result ->
                if (result.status != "completed")
                    // The result itself is discarded. Any other status string, such as an empty
                    // one, throws with that status in the message.
                    throw GivingException("Adyen giving status : ${result.status}", null)
            }
    }

}
