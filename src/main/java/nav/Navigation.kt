package nav

import app.screens2.ComponentFragment
import app.screens2.CoroutineLauncher
import app.screens2.RenderSink
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.screens2.StackNavigator
import app.screens2.StackScreen
import app.screens2.StackView
import app.richtext.Transition

/** A model component (its own coroutines and view). */
typealias Component = CoroutineLauncher<*>

/** A component's view. */
typealias ComponentView = ScreenContract

/** A whole screen's view, whose back button can be handled. */
typealias BackPressView = ComponentFragment<*>

/** The loader of a screen ([app.screens2.ProgressPanel.getState] is its view). */
typealias Loader = app.screens2.ProgressPanel

/** A stack of screens shown inside a screen ([content] is its view). */
class NavigationStack : StackNavigator() {
    override val renderSink: RenderSink = StackView()

    val content: RenderSink get() = renderSink

    override fun getScreen(): ScreenContract = renderSink

    /** Replaces the stack's screens (and how the change shows). */
    fun setState(newState: State) = updateState(newState)

    companion object {
        /** A state of the stack: its screens, bottom first, and the transition to show it. */
        fun State(pages: List<StackScreen<*>>, transition: Transition?) = StackNavigator.State(pages, transition)
    }
}

/** The app's navigation: [stack] is the root stack of screens. */
object AppNavigation {
    val stack: StackNavigator get() = SpecHolder.INSTANCE
}
