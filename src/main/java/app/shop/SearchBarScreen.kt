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

	/**
	 * The action a search bar controller sets: a tap starts the search while waiting; an abort ends
	 * it while searching. Each is shown as its State2.
	 */
	sealed class Action {
		abstract fun toState(): State2

		class WaitingState(val onTap: () -> Unit) : Action() {
			override fun toState() = State2.Waiting(onTap)
		}

		class SearchState(val onAbort: () -> Unit) : Action() {
			override fun toState() = State2.Search(onAbort)
		}
	}
}
