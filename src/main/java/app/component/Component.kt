package app.component

import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.screens2.StackNavigator
import app.snackbar.ActionScope

/** A model component (its own coroutines and view). */
typealias Component = CoroutineLauncher<*>

/** A component's view. */
typealias ComponentView = ScreenContract

/** A list of components ([ItemsState.state] is its view). */
typealias ListComponent = ItemsState

/** Screens shown over a screen, in a bottom sheet ([ActionScope.state]). */
typealias OverlayComponent = ActionScope

/** The app's navigation: [root] is the root stack of screens. */
object Navigation {
    val root: StackNavigator get() = SpecHolder.INSTANCE
}
