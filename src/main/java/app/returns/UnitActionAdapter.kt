/*
 * Wraps a lambda in a () -> Unit object that runs it.
 */
package app.returns

class UnitActionAdapter(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
