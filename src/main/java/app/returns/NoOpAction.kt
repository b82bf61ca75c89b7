/*
 * A shared callback that does nothing, for places that need a () -> Unit.
 */
package app.returns

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
