/*
 * Handles focus changes in one of several ways, chosen by kind, and target must have the type that
 * kind expects or the cast fails. Kinds 0 and 1 clear an input layout's error when the field gains
 * focus. When the field loses focus they show the message of a failed validation. Kind 2
 * re-applies a value holder's current value, and any other kind calls target as a Boolean
 * callback.
 */
package app.ui2

import android.view.View
import app.giftcard.GiftCardComponent
import app.giftcard.GiftCardField
import app.giftcard.GiftCardState
import app.textfield.ValueHolder
import app.validation.Validation

// kind selects how target is interpreted and what happens on focus change
class FocusChangeListener(val kind: Int, val target: Any) : View.OnFocusChangeListener{
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val cardScreen = target as CardScreen
                // If the state or its input is null, validation is null, so losing focus leaves
                // any existing error in place.
                val state = (cardScreen.component as CardComponent).state as CardState?
                val validation = state?.input?.validation
                if (hasFocus) {
                    cardScreen.inputLayout.setError(null)
                } else if (validation != null && validation !is Validation.Valid) {
                    // Any validation that is not Valid is cast to Invalid here so that its message
                    // resource can be read.
                    cardScreen.inputLayout.setError(cardScreen.context.getString((validation as Validation.Invalid).messageRes))
                }
            }
            1 -> {
                val giftCardField = target as GiftCardField
                val state = (giftCardField.component as GiftCardComponent).state as GiftCardState?
                val validation = state?.input?.validation
                val binding = giftCardField.binding
                if (hasFocus) {
                    binding.inputLayout.setError(null)
                } else if (validation != null && validation is Validation.Invalid) {
                    binding.inputLayout.setError(giftCardField.context.getString(validation.messageRes))
                }
            }
            2 -> {
                val valueHolder = target as ValueHolder
                // Writes the holder's current value back through update on both gaining and losing
                // focus.
                valueHolder.update(valueHolder.currentValue())
            }
            else -> (target as (hasFocus: Boolean) -> Unit)(hasFocus)
        }
    }
}
