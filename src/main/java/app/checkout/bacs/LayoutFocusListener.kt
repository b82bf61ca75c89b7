/*
 * Shows or clears a field's validation error as it gains or loses focus, choosing the form by
 * kind: 0 is the BACS sort code, 1 the expiry date, and any other value hands the event to
 * AddressFormInput. The layout must be the view type that matches kind, or the cast throws.
 */
package app.checkout.bacs

import android.view.View
import android.widget.LinearLayout
import com.adyen.checkout.card.ui.AddressFormInput
import expiry.DateInputView
import expiry.ExpiryDateComponent
import expiry.ExpiryDateOutputData
import validation.Validation

class LayoutFocusListener(val layout: LinearLayout, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
            val bacsView = layout as BacsDirectDebitView
            val state = (bacsView.component as BacsDirectDebitComponent).state as BacsDirectDebitComponentState?
            val fieldState = state?.sortCodeFieldState
            val validation = fieldState?.validation

            val binding = bacsView.binding
            // Focus clears any stale error while the user edits; on blur the error comes back only
            // for an Invalid result, and a null state shows nothing.
            if (hasFocus) {
                binding.sortCodeInput.setError(null)
            } else {
                if (validation is Validation.Invalid) {
                    binding.sortCodeInput.setError(bacsView.localizedContext.getString(validation.reason))
                }
            }

        }
            1 -> {
            val dateInputView = layout as DateInputView
            val outputData = (dateInputView.component as ExpiryDateComponent).state as ExpiryDateOutputData?
            val validation = if (outputData != null) outputData.expiryDateState.validation else null
            if (hasFocus) {
                dateInputView.expiryDateLayout.setError(null)
            } else if (validation != null && validation !is Validation.Valid) {
                val invalid = validation as Validation.Invalid
                dateInputView.expiryDateLayout.setError(dateInputView.localizedContext.getString(invalid.reason))
            }
        }
            else -> {
            AddressFormInput.e(layout as AddressFormInput, hasFocus)
        }
        }
    }
}
