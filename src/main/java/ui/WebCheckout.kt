package ui

import app.screens2.SpecHolder
import app.screens2.StackNavigator
import app.screens2.StackScreen
import os.SkUri

// The pieces of an outside checkout in a web view (the Global-e checkout).

/** A model component (its own coroutines and view). */
typealias Component = app.screens2.CoroutineLauncher<*>

/** A screen's view that takes a back-press handler. */
typealias ComponentHost = app.screens2.ComponentFragment<*>

/** A screen's view. */
typealias ScreenContent = app.screens2.ScreenContract

/** A checkout page in a web view. */
object WebPage {
    /**
     * How the page is shown: [defaultAgent] is added to the web view's user agent; [onExplicitUrl]
     * hears each URL the page goes to (true: the app handles it, the page stays), after
     * [onOrderConfirmed] did.
     */
    class ItemDelegate(
        val defaultAgent: String?,
        val matchUrl: ((SkUri) -> Boolean)?,
        val onExplicitUrl: (SkUri) -> Boolean,
        val onOrderConfirmed: (SkUri) -> Unit,
        val pendingTaskReporter: (() -> Unit)?,
    )

    sealed class Action {
        /** Loads [url]. */
        class StepperClip(val url: String) : Action()
    }
}

/** The app's screens. */
object AppNavigator {
    val current: StackNavigator get() = SpecHolder.INSTANCE
}

/** The root stack's screens. */
val StackNavigator.stack: StackNavigator.State get() = state
