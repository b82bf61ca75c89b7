/*
 * When invoked, clears the owner's selection by passing null to setSelection.
 */
package app.shop

class ClearSelectionAction(private val outer: ReturnMapOwner) : () -> Unit  {
    override fun invoke() {
        outer.setSelection(null)
    }
}
