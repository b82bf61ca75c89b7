/*
 * Turns one step into a list item whose content is a StepDeliveryDelegate; the delegate's tap
 * closure captures the index, so the listener learns which step was tapped.
 */
package ui.stepper

import app.screens2.ScreenContract
import app.wishlist.ListItem

class StepItem(
    val index: Int,
    step: StepModel,
    tapListener: StepTapListener
) :
    ListItem(12) {
    private val item: StepDelegate =
        StepDeliveryDelegate(
            {
                tapListener(index)
            },
            step
        )
    
    override val content: ScreenContract
        get() = item
}
