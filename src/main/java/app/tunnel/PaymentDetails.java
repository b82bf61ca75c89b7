/*
 * Card fields read synchronously as strings, plus one suspend call that submits a payment with its
 * method and expiry; saveCard is passed as an int, not a boolean.
 */
package app.tunnel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.misavo.models.cart.PaymentMethod;

public interface PaymentDetails {

    String getCardHolder();
    String getCardNumber();
    String getExpiryDate();
    String getCvc();

    Object submitPayment(String paymentCreditCardId, String existingCardId, PaymentMethod method, String expiryDate, int saveCard, Continuation<? super Unit> continuation);
}
