package app.screens

import app.screens2.Item2

/** The e-shop page's view as its model drives it. */
interface PropertyBase : Item2 {
    /** Shows or hides the shop navigator (the categories). */
    fun setResultsVisible(visible: Boolean)

    /** Shows or hides the push tiles. */
    fun setListVisible(visible: Boolean)

    /** Shows or hides the "no result" box. */
    fun setErrorVisible(visible: Boolean)

    /** Handles a query or link the page could not route itself. */
    fun search(query: String)

    /** Releases the page's view. */
    fun destroy() = refresh()
}
