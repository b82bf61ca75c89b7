package screens

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.shop.SearchBarScreen
import fields.SearchInputComponent

/** The query field of a search bar, as a screen's secondary panel. */
typealias BaseScreen = app.ui.CheckableScreen

/**
 * The search bar of a screen ([bar], the app's search bar view) with its query field [input]: the
 * controller sets its action (waiting for a tap, or searching with an abort) and resets it.
 */
class VerticalOptionsSource(
    private val bar: SearchBarScreen,
    private val input: SearchInputComponent,
) : CoroutineLauncher<ScreenContract>() {

    override fun getScreen(): ScreenContract = bar

    fun setAction(action: SearchBarScreen.Action) = bar.setState(action.toState())

    /** Empties the query and leaves the field. */
    fun reset() {
        input.query = ""
        input.isFocused = false
    }
}
