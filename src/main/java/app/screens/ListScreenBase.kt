package app.screens

import androidx.viewbinding.ViewBinding
import app.di2.Services
import app.screens2.ComponentFragment
import app.screens2.Item2
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.StackScreen
import app.shop.Item2Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.returns.ReturnPeriodDelegate
import kotlinx.coroutines.flow.Flow
import state.ConnectedConfState

/**
 * Base of a screen showing one list ([pageState]) in its [view]: [repository] holds the user's
 * returnable orders (cached), [launchFlow] shows each value of a flow.
 */
abstract class ListScreenBase(connectedConfState: ConnectedConfState) : StackScreen<Item2>() {

    open val repository: Any = Services.sessionService.createCoroutineScopeHolder(this, connectedConfState)

    abstract val loader: ProgressPanel
    abstract val pageState: ItemsState
    abstract val view: ComponentFragment<*>

    /** The screen's validate button, if it has one; ended with the screen. */
    open val validateButton: ReturnPeriodDelegate? get() = null

    /** Launches [block] in the screen's scope with [loader] shown until it ends. */
    fun launch(loader: ProgressPanel, block: suspend CoroutineScope.() -> Unit): Job = launch {
        loader.pendingCount++
        loader.visibilityView.setVisible(true)
        try {
            block()
        } finally {
            loader.decrement()
        }
    }

    private val screenView: Item2 by lazy {
        @Suppress("UNCHECKED_CAST")
        Item2Fragment(view as ComponentFragment<ViewBinding>)
    }

    override fun getScreen(): Item2 = screenView

    /** Hands each value of [flow] to [onEach] while the screen lives. */
    fun <D> launchFlow(flow: Flow<D>, onEach: (D) -> Unit): Job = observe(flow, onEach)

    override fun destroy() {
        pageState.destroy()
        validateButton?.destroy()
        super.destroy()
    }
}
