/*
 * Shows or clears the expiry-date error as the card form's field gains or loses focus: gaining
 * focus always clears it, while losing focus shows the reason of an Invalid expiry validation.
 */
package app.checkout

import android.view.View
import com.adyen.checkout.card.CardView
import validation.Validation

class CardFocusListener(val cardView: CardView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val state = (cardView.getComponent() as CardComponent).outputData as CardOutputData?
        val expiryDateValidation = state?.expiryDateState?.validation
        if (hasFocus) {
            cardView.c.textInputLayoutExpiryDate.setError(null)
        } else {
            // A null output state or a non-Invalid result leaves the field without an error.
            if (expiryDateValidation is Validation.Invalid) {
                cardView.c.textInputLayoutExpiryDate.setError(cardView.b.getString(expiryDateValidation.reason))
            }
        }
    }
}
