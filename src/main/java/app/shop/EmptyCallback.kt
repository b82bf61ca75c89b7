/*
 * A shared callback whose invocation does nothing and returns Unit.
 */
package app.shop

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
