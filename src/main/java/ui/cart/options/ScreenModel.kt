package ui.cart.options

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/**
 * A row of a step with a field: its view ([getHandler]) and the field's model ([getRequest]);
 * [kind] tells the rows apart.
 */
abstract class ScreenModel(val kind: Int) {
    abstract fun getHandler(): ScreenContract

    abstract fun getRequest(): CoroutineLauncher<*>
}
