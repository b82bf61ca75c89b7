/*
 * Tracks the payment screen's state in a SavedStateHandle under one key, so it is restored with
 * the handle and exposed to observers through stateHolder. Component updates record the latest
 * component state and may advance the payment state. A pay button click recomputes the state from
 * that recorded component state, so the click relies on onComponentStateChanged having run first.
 */
package payment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import components.ComponentState
import logging.LogUtil
import logging.Logger2

internal class PaymentViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    companion object {
        private const val COMPONENT_FRAGMENT_STATE = "COMPONENT_FRAGMENT_STATE"
        private val TAG = LogUtil.getTag()
    }

    /**
     * Live view of the saved key: every savedStateHandle write below reaches its observers.
     */
    val stateHolder: MutableLiveData<PaymentState> = savedStateHandle.getLiveData(
        COMPONENT_FRAGMENT_STATE
    )

    private var componentState: ComponentState<out PaymentMethodDetails>? = null

    fun onComponentStateChanged(
        componentState: ComponentState<out PaymentMethodDetails>?,
        confirmationRequired: Boolean
    ) {
        Logger2.e(
            TAG,
            "componentStateChanged - componentState.isInputValid: ${componentState?.isInputValid} " +
                "- componentState.isReady: ${componentState?.isReady} " +
                "- confirmationRequired: $confirmationRequired"
        )
        this.componentState = componentState

        val viewModelState = savedStateHandle.get<PaymentState>(COMPONENT_FRAGMENT_STATE)
        val componentStateValid = componentState?.isValid() == true
        // A pending initialization resolves either way. Otherwise the state only moves to
        // PAYMENT_READY, and only when no confirmation is required; else it stays as it was.
        if (viewModelState == PaymentState.AWAITING_COMPONENT_INITIALIZATION) {
            savedStateHandle[COMPONENT_FRAGMENT_STATE] = when {
                componentStateValid -> PaymentState.PAYMENT_READY
                else -> PaymentState.IDLE
            }
        } else if (!confirmationRequired && componentStateValid) {
            savedStateHandle[COMPONENT_FRAGMENT_STATE] = PaymentState.PAYMENT_READY
        }
    }

    fun onPayButtonClicked() {
        Logger2.e(
            TAG,
            "payButtonClicked - componentState.isInputValid: "
                    + "${componentState?.isInputValid} - componentState.isReady: "
                    + "${componentState?.isReady}"
        )

        // Order matters: invalid input wins even when the component is not ready. A null component
        // state fails every null-safe comparison and falls through to IDLE.
        val state = when {
            componentState?.isInputValid == false -> PaymentState.INVALID_UI
            componentState?.isValid() == true -> PaymentState.PAYMENT_READY
            componentState?.isReady == false -> PaymentState.AWAITING_COMPONENT_INITIALIZATION
            componentState == null -> PaymentState.IDLE
            else -> PaymentState.IDLE
        }

        Logger2.e(TAG, "payButtonClicked - setting state $state")
        savedStateHandle[COMPONENT_FRAGMENT_STATE] = state
    }
}
