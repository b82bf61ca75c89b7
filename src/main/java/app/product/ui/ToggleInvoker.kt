/*
 * A function object that flips the target option's checked flag each time it is called.
 */
package app.product.ui

internal class ToggleInvoker(private val target: SelectableOptionField) : (() -> Unit) {

    override operator fun invoke() {
        target.checked = !target.checked
    }
}
