/*
 * Cancels any running load, clears the name input and records the click. It then searches only for
 * queries of four or more characters, and a null or shorter query shows an error.
 */
package app.tunnel

import alerts.showError
import app.di2.Services

class SearchQueryHandler(private val owner: RelaySearchHost) : Function1<String?, Unit> {
    override fun invoke(query: String?) {
        owner.relayFetchPending = true
        owner.loadJob?.cancel()
        owner.lastnameInput.clear()
        owner.perfAnalytics.searchClick()

        if (query != null && query.length >= 4) {
            owner.loadJob = owner.launchSearch(query)
        } else {
            owner.context.showError(message = Services.instance.strings())
        }
    }
}
