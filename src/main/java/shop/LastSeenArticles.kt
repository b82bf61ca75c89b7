package shop

import app.screens2.ScreenContract

/**
 * Section of the articles seen last (at most 5, kept 24 h): a title and a list of product cards.
 * It stays hidden while it loads.
 */
interface LastSeenArticles : ScreenContract {
    /** Loads the list's rows again. */
    fun reload()

    fun setLoading(loading: Boolean)
}
