package app.components

import app.di2.ComponentContract
import app.di2.ReturnsService
import app.di2.Services
import app.richtext.DrawableRes
import components.Stepper
import components.StepperComponent

/** The factories of the components: their models and their row views. */
object Components {

    /** The model factory: each model lives in the scope of the component that owns it. */
    val models: ComponentContract get() = Services.sessionService

    /** The view factory of the rows. */
    val items: Items get() = Items

    /** Row views: the view factory (Services.primaryService) and the rows built from it. */
    object Items : ReturnsService by Services.primaryService {
        /**
         * A step indicator showing [steps], with the current step's, the done steps' and the
         * steps to come's icons.
         */
        fun stepIndicator(
            steps: app.product.ui.Stepper.State,
            stepCurrentIcon: DrawableRes,
            stepDoneIcon: DrawableRes,
            stepNotDoneIcon: DrawableRes
        ): StepperComponent = buildFilter(steps, stepCurrentIcon, stepDoneIcon, stepNotDoneIcon)
    }
}
