/*
 * Turns a card-number validation result into a FieldState that keeps the entered number. VALID
 * becomes Valid, the four malformed-number cases share one "not valid" message, and an unsupported
 * brand gets its own message.
 */
package app.checkout

import cardnumber.CardNumberValidation
import com.octobre.android.R
import validation.FieldState
import validation.Validation

object CardNumberValidator {
    @JvmStatic
    fun mapValidation(
        cardNumber: String,
        validation: CardNumberValidation
    ) = when (validation) {
        // With no else branch, every CardNumberValidation value needs a case here, or the
        // expression stops compiling.
        CardNumberValidation.VALID -> FieldState(cardNumber, Validation.Valid)
        // These cases pass false as Invalid's second argument, unlike the unsupported-brand case
        // below.
        CardNumberValidation.INVALID_ILLEGAL_CHARACTERS,
        CardNumberValidation.INVALID_TOO_SHORT,
        CardNumberValidation.INVALID_TOO_LONG,
        CardNumberValidation.INVALID_LUHN_CHECK -> FieldState(
            cardNumber,
            Validation.Invalid(R.string.checkout_card_number_not_valid, false)
        )
        // An unsupported brand is flagged as soon as it is detected
        CardNumberValidation.INVALID_UNSUPPORTED_BRAND -> FieldState(
            cardNumber,
            Validation.Invalid(R.string.checkout_card_brand_not_supported, true)
        )
    }
}
