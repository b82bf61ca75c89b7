package ui.stepper

import app.screens2.ScreenContract

/** The view of a stepper step; a new step value restyles it. */
interface StepDelegate : ScreenContract {
    var step: StepModel
}
