package com.misavo.screens.account.returns

import app.screens2.StackNavigator
import app.screens2.StackView
import nav.NavigationStack

/** The view showing the stack's top screen. */
internal val NavigationStack.currentScreen: StackView get() = content as StackView

/** The screens now stacked, bottom first. */
internal val StackNavigator.stack: StackNavigator.State get() = state

/** The stacked screens, bottom first. */
internal val StackNavigator.State.entries: List<app.screens2.StackScreen<*>> get() = screens

/** Removes the top screen, showing the one below. */
internal fun StackNavigator.popAbove() = pop(null)
