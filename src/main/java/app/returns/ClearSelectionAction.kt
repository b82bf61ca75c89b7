/*
 * Clears the model's selection with a null argument when invoked.
 */
package app.returns

class ClearSelectionAction(
    private val model: ReturnMapOwner
) : () -> Unit {

    override fun invoke() = model.clearSelection(null)
}
