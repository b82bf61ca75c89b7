package app.shop

import app.screens2.ScreenContract

interface SearchBarScreen : ScreenContract {
    fun setState(state: State2)

	/**
	 * Each state carries its one callback: tap while waiting, abort while searching.
	 */
	sealed class State2 {
        data class Waiting(val onTap: () -> Unit) : State2()
		data class Search(val onAbort: () -> Unit) : State2()
	}
}
