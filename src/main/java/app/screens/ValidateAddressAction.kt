/*
 * Callback that asks the owning view model to reapply its mode.
 */
package app.screens

class ValidateAddressAction(val owner: EditAddressViewModel) : () -> Unit {
   override operator fun invoke() {
      this.owner.reapplyMode()
   }
}
