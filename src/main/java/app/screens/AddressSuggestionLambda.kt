/*
 * Passes a tapped address suggestion to Home's navigation to open it.
 */
package app.screens

class AddressSuggestionLambda(
    private val viewModel: Home
) : (String) -> Unit {
    override fun invoke(suggestion: String) {
        viewModel.navigation.openSuggestion(suggestion)
    }
}
