/*
 * List item of type 11 wrapping a step indicator built from the step list and the current index,
 * with separate icons for done, current and not-done steps.
 */
package app.product.ui

import app.components.Components
import app.wishlist.ListItem
import app.richtext.DrawableRes
import components.Stepper as StepIndicatorModel
import app.screens2.ScreenContract

class StepIndicatorItem(
    list: ArrayList<*>, index: Int, stepDoneIcon: DrawableRes,
    stepCurrentIcon: DrawableRes, stepNotDoneIcon: DrawableRes
) : ListItem(11) {

    val stepper: StepIndicatorModel =
        Components.items.stepIndicator(StepIndicatorModel.Steps(index, list), stepCurrentIcon, stepDoneIcon, stepNotDoneIcon)

    override val content: ScreenContract get() {
        return stepper
    }
}
