package app.screens2

/**
 * A model component whose view is a delegate made by the view factory: the delegate is the
 * component's screen. [release] ends the component (its coroutines and view).
 */
abstract class ViewComponent : CoroutineLauncher<ScreenContract>() {

    /** The view proxy this component drives. */
    abstract fun getDelegate(): ScreenContract

    override fun getScreen(): ScreenContract = getDelegate()

    open fun release() {
        destroy()
    }
}
