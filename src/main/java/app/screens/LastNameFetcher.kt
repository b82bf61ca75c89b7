/*
 * Fetch fills the form field with the last name from the edit-address view model's repository.
 */
package app.screens

import app.cache2.SecondDataSource
import kotlinx.coroutines.CoroutineScope

class LastNameFetcher(
    private val field: app.ui.FormInputField,
    private val state: EditAddressViewModel
) {
    suspend fun fetch(scope: CoroutineScope) {
        val repo = state.repository
        field.setText(repo.getLastName())
    }
}
