/*
 * Calls popAbove on the last stacked screen; on an empty stack it does nothing.
 */
package app.di2

import app.screens2.SpecHolder

object ResetToRootModule: () -> Unit {
    override fun invoke() {
        SpecHolder.INSTANCE.state.screens.lastOrNull()?.popAbove()
    }
}
