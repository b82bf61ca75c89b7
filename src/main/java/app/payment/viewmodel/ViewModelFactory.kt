/*
 * Creates an AwaitViewModel from the saved-state handle, application and stateFactory for any key
 * or requested class, casting it to T without a check.
 */
package app.payment.viewmodel

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import registry.StateRegistryOwner

class ViewModelFactory(
    owner: StateRegistryOwner,
    val application: Application,
    val stateFactory: StateFactory
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return AwaitViewModel(handle, application, stateFactory) as T
    }

}
