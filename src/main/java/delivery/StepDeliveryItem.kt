package delivery

import app.screens2.CoroutineLauncher
import steps.ReturnStepItem
import steps.StepState
import ui.stepper.StepDelegate
import ui.stepper.StepDeliveryDelegate
import ui.stepper.StepKind
import ui.stepper.StepModel

/**
 * One step row of a flow stepper (layout step_delivery_item): a tap reports its [index] to
 * [onTap]; [stepItem] holds the step, and setting it restyles the row.
 */
class StepDeliveryItem(val index: Int, step: ReturnStepItem, onTap: (Int) -> Unit) : CoroutineLauncher<StepDelegate>() {

    private val delegate = StepDeliveryDelegate({ onTap(index) }, step.toModel())

    val stepItem = StepHolder(step)

    override fun getScreen(): StepDelegate = delegate

    /** The row's step: [get] reads it, [set] shows a new one. */
    inner class StepHolder(private var value: ReturnStepItem) {
        fun get(): ReturnStepItem = value
        fun set(step: ReturnStepItem) {
            value = step
            delegate.step = step.toModel()
        }
    }

    private fun ReturnStepItem.toModel() = StepModel(
        label,
        when (state) {
            StepState.PREVIOUS -> StepKind.DONE
            StepState.CURRENT -> StepKind.CURRENT
            StepState.NEXT -> StepKind.NOT
        }
    )
}
