package com.misavo.screens.account.returns

import androidx.viewbinding.ViewBinding
import app.returns.ReturnPeriodDelegate
import app.screens2.ComponentFragment
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.shop.Item2Fragment

/**
 * The parts of the create-return steps that show a list and a validate button (items and motives,
 * refund mode): the flow's loader, the button, the step's view and its rows, under the name each
 * step gives them.
 */
interface ReturnStepParts {
    val loader: ProgressPanel
    val submitDelegate: ReturnPeriodDelegate
    val contentFlow: ComponentFragment<*>
    val state: ReturnRowsState<Any>? get() = null
    val selectionState: ReturnRowsState<Any>? get() = null
}

/** A create-return screen's [view] as the item its stack shows, made when first asked. */
internal fun stepScreen(view: () -> ComponentFragment<*>): Lazy<Item2> = lazy {
    @Suppress("UNCHECKED_CAST")
    Item2Fragment(view() as ComponentFragment<ViewBinding>)
}
