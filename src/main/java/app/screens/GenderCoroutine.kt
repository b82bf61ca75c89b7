/*
 * Copies the user's stored gender onto a toggle when invoked; a null gender leaves the toggle
 * unchanged, and any code other than 1 unchecks it.
 */
package app.screens

import app.product.ui.ToggleItem2

internal class GenderCoroutine(private val viewModel1: AddressViewModel, private val callback1: ToggleItem2) {
    

    
    suspend operator fun invoke() {
        val userGender = viewModel1.repository.getUserGender()
        if (userGender != null) {
            // A gender code of 1 checks the toggle
            val isSelected = userGender == 1L
            callback1.setChecked(isSelected)
        }
    }
}
