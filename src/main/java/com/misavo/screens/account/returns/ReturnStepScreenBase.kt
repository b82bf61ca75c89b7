package com.misavo.screens.account.returns

import app.di2.Services
import app.returns.ReturnPeriodDelegate
import androidx.viewbinding.ViewBinding
import app.screens2.ComponentFragment
import app.shop.Item2Fragment
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.screens2.StackScreen
import state.ConnectedConfState

/**
 * Base of the create-return steps that show a list and a validate button (items and motives: kind
 * 5, refund mode: kind 6). [repository] is the step's data source for [kind]: the order's
 * returnable items and motives for 5, its refund options for 6.
 */
abstract class ReturnStepScreenBase<R : Any>(connectedConfState: ConnectedConfState, val kind: Int) : StackScreen<Item2>() {

    @Suppress("UNCHECKED_CAST")
    val repository: R = when (kind) {
        5 -> Services.sessionService.storeForConnected5(this, connectedConfState)
        6 -> Services.sessionService.storeForConnected6(this, connectedConfState)
        else -> Services.sessionService.storeForConnected(this, connectedConfState)
    } as R

    /** The flow's loader, shown while a block of [launch] runs. */
    abstract val loader: ProgressPanel

    /** The validate button. */
    abstract val submitDelegate: ReturnPeriodDelegate

    /** The step's view. */
    abstract val contentFlow: ComponentFragment<*>

    /** The rows of the step, under the name each step uses. */
    open val state: ReturnRowsState<Any>? get() = null
    open val selectionState: ReturnRowsState<Any>? get() = null

    private val screenView: Item2 by lazy {
        @Suppress("UNCHECKED_CAST")
        Item2Fragment(contentFlow as ComponentFragment<ViewBinding>)
    }

    override fun getScreen(): Item2 = screenView

    override fun destroy() {
        state?.destroy()
        selectionState?.destroy()
        submitDelegate.destroy()
        super.destroy()
    }
}
