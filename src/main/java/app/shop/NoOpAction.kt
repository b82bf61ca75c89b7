/*
 * A singleton callback that ignores each invocation and returns Unit.
 */
package app.shop

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
