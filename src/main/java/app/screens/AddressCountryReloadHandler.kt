/*
 * Ignores the pair it receives and launches the view model's reloadCountries through
 * CoroutineLauncher.
 */
package app.screens

import app.screens2.CoroutineLauncher


class AddressCountryReloadHandler(private val viewModel: EditAddressViewModel) : (Pair<*, *>) -> Unit {
    override fun invoke(unused: Pair<*, *>) {
        CoroutineLauncher.launch(viewModel) {
            viewModel.reloadCountries()
        }
    }
}
