package steps

import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import delivery.StepDeliveryItem
import stepper.StepIndicator
import stepper.StepIndicatorComponent

/**
 * The stepper of a flow screen: one row per step ([adapter] items), a tap on a row reports its
 * index to [onClick]. [select] makes a step the current one: the steps before it are done, the
 * ones after it not reached.
 */
class Stepper(steps: List<ReturnStepItem>, onClick: (Int) -> Unit) : CoroutineLauncher<StepIndicator>() {

    /** The step rows, in order. */
    class Adapter(val items: List<StepDeliveryItem>)

    val adapter = Adapter(steps.mapIndexed { index, step -> StepDeliveryItem(index, step, onClick) })

    /** The stepper's view (the step indicator of the flow screen). */
    val view: StepIndicatorComponent = StepIndicatorComponent(BoxView(adapter.items.map { it.getScreen() as app.screens2.ItemDelegate<*> }))

    /** The index of the current step. */
    var currentIndex: Int = steps.indexOfFirst { it.state == StepState.CURRENT }.coerceAtLeast(0)
        private set

    override fun getScreen(): StepIndicator = view

    fun select(index: Int) {
        currentIndex = index
        adapter.items.forEach { row ->
            val state = when {
                row.index < index -> StepState.PREVIOUS
                row.index == index -> StepState.CURRENT
                else -> StepState.NEXT
            }
            row.stepItem.set(row.stepItem.get().copy(state = state))
        }
    }

    /** Same as [select]. */
    fun setStep(index: Int) = select(index)

    override fun destroy() {
        adapter.items.forEach { it.destroy() }
        super.destroy()
    }
}
