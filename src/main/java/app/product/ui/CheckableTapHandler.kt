/*
 * Handles a tap so that an item only ever becomes checked. If it is unchecked, the proxy is marked
 * checked and onToggle runs; if it is already checked, the checkbox view is only set back to
 * checked.
 */
package app.product.ui

internal class CheckableTapHandler(
    private val holder: CheckableItemHolder,
    private val onToggle: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!holder.proxy.isChecked) {
            holder.proxy.isChecked = true
            onToggle()
        } else {
            holder.binding.checkBox.isChecked = true
        }
    }
}
