/*
 * A list item (ItemBase kind 8) for a relay. Its contract is the toggle view that checkEligibility
 * builds from the relay header, and that view's callback flips its own isToggled.
 */
package app.returns

import credits.ItemBase
import app.di2.Services
import app.screens2.ScreenContract

internal class ExpandableRelayItem(private val relay: CountryProxy, expanded: Boolean?) :
    ItemBase(8) {
    private val expandState: ReturnToggleView

    init {
        expandState = Services.primaryService.checkEligibility(relay.header, ::toggleExpand, expanded == true)
    }

    private fun toggleExpand() {
        expandState.isToggled = !expandState.isToggled
    }

    override fun getRelay(): CountryProxy = relay
    override fun getContract(): ScreenContract = expandState
}
