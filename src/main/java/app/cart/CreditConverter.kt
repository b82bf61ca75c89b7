package app.cart

import com.misavo.model.models.oms.Credit
import com.misavo.models.LocalAmount
import datetime.DateValue
import state.CartContext

// Only euro credits are converted, and only when a cart context is given.
suspend fun Credit.toCredit(cart: CartContext?, currencyConverter: CurrencyConverter?): com.misavo.models.cart.Credit {
    val convertedCredit = if (currencyCode == "EUR" && cart != null) {
        with(cart) {
            convertAmount(
                currencyConverter = currencyConverter,
                amount = remainingAmount,
                isAmount = true
            )
        }
    } else null
    // With no conversion, the credit keeps its own remaining amount and currency code.
    val (isoCurrency, amount) = convertedCredit ?: LocalAmount(isoCurrency = currencyCode, amount = remainingAmount)
    return com.misavo.models.cart.Credit(id, amount, expiredAt ?: DateValue.DEFAULT, usedAt, code, isoCurrency, orderId)
}
