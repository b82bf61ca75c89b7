package base

import app.returns.ReturnDetailScreenModel
import app.returns.ReturnRepository
import app.richtext.Transition
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nav.NavigationStack
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext

/**
 * Base of a multi-step flow screen (create a return): a header, a stepper, a stack of step pages
 * and a loader, all ending with the screen; its view is [screenView]. [repository] makes the
 * return calls of the signed-in user; [kind] tells the flow apart.
 */
abstract class BaseScreen(connectedConfState: ConnectedConfState, val kind: Int) : StackScreen<Item2>() {

    /** The return calls (eligible modes of an order, labels, cancel) of the signed-in user. */
    val repository: ReturnRepository = ReturnDetailScreenModel(coroutineContext, connectedConfState)

    abstract fun contentStack(): NavigationStack
    abstract fun stepperComponent(): CoroutineLauncher<*>
    abstract fun loaderComponent(): ProgressPanel
    abstract fun screenView(): ScreenContract
    abstract fun headerComponent(): CoroutineLauncher<*>

    override fun getScreen(): Item2 = screenView() as Item2

    /**
     * Runs [block] in this screen's scope (with [context] added when given), with [loader] shown
     * until it ends.
     */
    fun launch(context: CoroutineContext?, loader: ProgressPanel?, block: suspend (CoroutineScope) -> Unit): Job =
        CoroutineLauncher.launch(this, context, null) {
            loader?.let {
                it.pendingCount++
                it.visibilityView.setVisible(true)
            }
            try {
                block(this)
            } finally {
                loader?.decrement()
            }
        }

    /** Leaves the flow: this screen goes off its stack with [transition]. */
    fun close(transition: Transition?) = removeFromStack(transition)

    override fun destroy() {
        contentStack().destroy()
        stepperComponent().destroy()
        loaderComponent().destroy()
        headerComponent().destroy()
        super.destroy()
    }
}
