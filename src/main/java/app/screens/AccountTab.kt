package app.screens

import app.di2.ReturnsService
import app.screens2.Lifecycle
import app.screens2.StackView
import app.screens2.TabStackNavigator
import app.snackbar.BottomSheet
import app.snackbar.SnackBarView
import components.ActionBar

/** The account toolbar action of a signed-in user: opens the settings menu (ParametersScreen). */
typealias SessionAction = LaunchLambda

/** The account tab's stack seen as its content view. */
internal val TabStackNavigator.content: StackView get() = view

/** Shows [screen] in place of the screen shown. */
internal fun TabStackNavigator.show(screen: app.screens2.StackScreen<*>) = setRoot(screen)

/** The account view with a snackbar area: sheets opened from the tab show over it. */
internal fun ReturnsService.createAccountNavigator(
    visibilityListener: Lifecycle, actionBar: ActionBar, snackbar: SnackBarView, content: StackView,
) = createAccountNavigator(visibilityListener, actionBar, BottomSheet(), content)
