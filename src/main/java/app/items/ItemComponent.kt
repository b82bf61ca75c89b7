package app.items

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/** A list row component of kind [kind]; its view is [getScreenState]. */
abstract class ItemComponent(val kind: Int) : CoroutineLauncher<ScreenContract>() {
    abstract fun getScreenState(): ScreenContract

    override fun getScreen(): ScreenContract = getScreenState()
}
