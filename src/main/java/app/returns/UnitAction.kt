package app.returns

/**
 * A tap action that runs [action]; without one, a tap does nothing.
 */
class UnitAction(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
