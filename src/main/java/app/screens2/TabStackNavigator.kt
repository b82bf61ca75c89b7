package app.screens2

/**
 * The stack of one tab of a tab host: its screens are shown by its own [view], which the tab bar
 * puts in its content frame while the tab is selected.
 */
class TabStackNavigator : StackNavigator() {
    val view = StackView()

    override val renderSink: RenderSink get() = view

    override fun getScreen(): ScreenContract = view
}
