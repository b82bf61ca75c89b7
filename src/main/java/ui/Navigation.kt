package ui

import app.screens2.SpecHolder
import app.screens2.StackNavigator

/** The app's navigation: [navigator] is the root stack of screens. */
object Navigation {
    val navigator: StackNavigator get() = SpecHolder.INSTANCE
}
