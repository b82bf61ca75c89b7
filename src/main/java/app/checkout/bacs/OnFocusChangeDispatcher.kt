/*
 * Focus-change listener that picks its handling by kind: 0 validates the BACS account number
 * field, 1 and 2 delegate to the date and address views, and any other kind updates an
 * InputFieldState.
 */
package app.checkout.bacs

import android.view.View
import com.adyen.checkout.card.ui.AddressFormInput
import expiry.DateInputView
import textfield.InputFieldState
import validation.Validation

class OnFocusChangeDispatcher(val kind: Int, val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
            val bacsView = target as BacsDirectDebitView
            val state = (bacsView.component as BacsDirectDebitComponent).state as BacsDirectDebitComponentState?
            val fieldState = state?.bankAccountNumberFieldState
            val validation = fieldState?.validation

            val binding = bacsView.binding
            // Focus clears the error; losing it shows the reason only for an Invalid result, and a
            // missing state leaves the field without an error.
            if (hasFocus) {
                binding.bankAccountNumberInput.setError(null)
            } else {
                if (validation is Validation.Invalid) {
                    binding.bankAccountNumberInput.setError(bacsView.localizedContext.getString(validation.reason))
                }
            }

        }
            1 -> {
            DateInputView.handleFocusChange(target as DateInputView, hasFocus)
        }
            2 -> {
            AddressFormInput.k(target as AddressFormInput, hasFocus)
        }
            else -> {
            val fieldState = target as InputFieldState
            fieldState.hasFocus = hasFocus
            fieldState.refresh()
            // On blur the error is switched off through both the setter and the property, after
            // refresh has already run with the new focus flag.
            if (!hasFocus) {
                fieldState.setShowError(false)
                fieldState.showError = false
            }

        }
        }
    }
}
