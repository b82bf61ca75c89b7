package app.screens

/** The e-shop page's view (HomeFragment): visibility of its parts and one-shot device requests. */
interface HomeView : PropertyBase {
    var noResultForSearchVisible: Boolean
    var pushesVisile: Boolean
    var shopNavigatorVisible: Boolean

    /** Reloads every section of the page, keeping the scroll position. */
    fun refresh4()

    fun openUrl(url: String)
    fun showToast(message: String, long: Boolean)
    fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?)

    /** The scroll offset kept across a refresh. */
    data class ScrollState(val scrollY: Int)

    override fun setResultsVisible(visible: Boolean) {
        shopNavigatorVisible = visible
    }

    override fun setListVisible(visible: Boolean) {
        pushesVisile = visible
    }

    override fun setErrorVisible(visible: Boolean) {
        noResultForSearchVisible = visible
    }

    /** A link no screen of the app handles opens outside the app. */
    override fun search(query: String) = openUrl(query)
}
