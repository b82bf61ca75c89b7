/*
 * Selection callback that ignores the result and reruns the locality search.
 */
package app.screens

import app.ui.SelectionField

class RefreshOnResultAction(
    private val proxy: EditAddressViewModel
) : (SelectionField.SelectionResult) -> Unit {

    override fun invoke(result: SelectionField.SelectionResult) {
        proxy.searchLocality()
    }
}
