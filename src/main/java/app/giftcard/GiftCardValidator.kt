/*
 * Checks a gift card number and PIN once, at construction, keeping each value with its validation
 * result.
 */
package app.giftcard

import com.octobre.android.R
import component.OutputData
import validation.FieldState
import validation.Validation

class GiftCardValidator(cardNumber: String, pin: String) : OutputData {

    val cardNumberField: FieldState<String>
    val pinField: FieldState<String>

    init {
        // Spaces are stripped before the length check and the stripped number is stored. For
        // example, "1234 5678 9012 345" becomes 15 characters and passes, since 15 to 32 are
        // accepted.
        val cardNumberFormatted = cardNumber.replace(" ", "")
        cardNumberField = FieldState(cardNumberFormatted, when {
            cardNumberFormatted.length < 15 -> Validation.Invalid(R.string.checkout_giftcard_number_not_valid, false)
            cardNumberFormatted.length > 32 -> Validation.Invalid(R.string.checkout_giftcard_number_not_valid, false)
            else -> Validation.Valid
        })
        // The PIN is checked as given, spaces included, and 3 to 10 characters pass, so "12"
        // fails.
        pinField = FieldState(pin, when {
            pin.length < 3 -> Validation.Invalid(R.string.checkout_giftcard_pin_not_valid, false)
            pin.length > 10 -> Validation.Invalid(R.string.checkout_giftcard_pin_not_valid, false)
            else -> Validation.Valid
        })
    }

}
