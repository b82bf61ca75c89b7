/*
 * Suspending action that fetches the first name from the owner's repository and puts it into the
 * target text field.
 */
package app.screens

import app.ui.FormInputField as TextField
import kotlinx.coroutines.CoroutineScope

class FirstNameSuspendAction(val target: TextField, val owner: EditAddressViewModel) : suspend (CoroutineScope) -> Unit {

   override suspend operator fun invoke(scope: CoroutineScope) {
      val name = this.owner.repository.getFirstName()
      this.target.setText(name)
   }
}
