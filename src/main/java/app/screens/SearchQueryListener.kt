/*
 * Forwards each search string to the home screen's presenter search.
 */
package app.screens

class SearchQueryListener(private val screen: HomeScreen2) : (String) -> Unit {
    override fun invoke(it: String) {
        screen.loadingBar.search(it)
    }
}
