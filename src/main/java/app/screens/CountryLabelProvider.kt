/*
 * Exposes the cart context's country display label as a string.
 */
package app.screens

import state.CartContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CountryLabelProvider(
    override val coroutineContext: CoroutineContext,
    confState: CartContext
) : CountryLabelSource, CoroutineScope {

    /**
     * Read once at construction, with null turned into an empty string. Later changes to confState
     * are not reflected.
     */
    private val label = confState
        .country
        .display
        .label
        .orEmpty()

    override fun getCountryLabel(): String {
        return label
    }
}
