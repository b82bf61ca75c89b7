/*
 * Each invocation navigates to a new PersonalInfosViewModel built from the given ActionStore.
 */
package app.account

import app.connected.ActionStore
import app.screens2.SpecHolder

class ResetCartAction(private val actionStore: ActionStore) : () -> Unit {
    override fun invoke() {
        SpecHolder.INSTANCE.navigateTo(PersonalInfosViewModel(actionStore), null)
    }
}
