/*
 * Invokes the owner's onHide, then onClick, skipping whichever is null.
 */
package app.screens

class DismissCallbacks(val owner: SelectableItemView) : () -> Unit {
   override operator fun invoke() {
      this.owner.onHide?.invoke()
      this.owner.onClick?.invoke()
   }
}
