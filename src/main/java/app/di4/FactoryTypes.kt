package app.di4

import app.screens2.CoroutineLauncher
import app.screens2.ComponentFragment
import app.screens2.ItemDelegate
import app.ui.ChoiceView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** A tap handler handed to the factory's buttons; null leaves the button without one. */
typealias Action0 = (() -> Unit)?

/** One choice of the factory's select fields. */
typealias ChoiceItem = ChoiceView.Option

/** A whole-screen view proxy (a pager page, a screen of a frame). */
typealias Screen = ComponentFragment<*>

/** One of the screens a frame ([app.screens2.ScreenHost]) can show. */
typealias LifecycleEvent = ComponentFragment<*>

/** A view proxy placed in a box. */
typealias Item0 = ItemDelegate<*>

/** What the factory hands out for the add-product binding: a token with no state of its own. */
object AddProduct

/**
 * The factory's task runner: a coroutine scope on the main thread whose tasks fail independently
 * (a failing task does not cancel the others).
 */
class UserScope : CoroutineScope by CoroutineScope(SupervisorJob() + CoroutineLauncher.mainDispatcher)
