package app.shop

/** An action kept for later (the end of a confirmation), run when invoked. */
class PendingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
