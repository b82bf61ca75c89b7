/*
 * Payment state for a card payment. It passes the component data and the store-payment and
 * billing-address flags to PaymentState, and adds the card brand.
 */
package app.checkout;

import cards.CardType;

import com.adyen.checkout.components.model.payments.request.CardPaymentMethod;
import com.adyen.checkout.components.model.payments.request.PaymentComponentData;

import state.PaymentState;

public final class CardPaymentData extends PaymentState<CardPaymentMethod> {

    public final CardType brand;

    public CardPaymentData(PaymentComponentData data,
            boolean isStorePaymentEnabled, boolean isBillingAddressDisabled, CardType brand, String paymentMode) {
        super(data, isStorePaymentEnabled, isBillingAddressDisabled);
        this.brand = brand;
    }
}
