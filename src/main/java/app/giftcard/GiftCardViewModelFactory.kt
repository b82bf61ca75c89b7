/*
 * Creates the gift card view model from a saved-state handle, passing no default arguments to the
 * base factory.
 */
package app.giftcard

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import checkout.PaymentInteractor
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import component.PaymentMethodDelegate
import registry.StateRegistryOwner

class GiftCardViewModelFactory(
    owner: StateRegistryOwner,
    val paymentMethod: PaymentMethod,
    val stateFactory: GiftCardStateFactory,
    val interactor: PaymentInteractor
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * key and modelClass are not consulted. Every call returns a new GiftCardViewModel with a
     * fresh PaymentMethodDelegate around the same paymentMethod, cast to T without a check.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return GiftCardViewModel(
            handle,
            PaymentMethodDelegate(paymentMethod),
            stateFactory,
            interactor
        ) as T
    }

}
