/*
 * Builds every requested view model as a PaymentViewModel from the given saved-state handle and
 * the shared application and repository, whatever model class or key is requested.
 */
package app.payment

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import savedstate.SavedStateOwner

class AppViewModelFactory(
    owner: SavedStateOwner,
    private val application: Application,
    private val repository: PaymentRepository,
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * The unchecked cast to T succeeds only when the caller requests PaymentViewModel or one of
     * its supertypes; any other class fails where the result is used.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = PaymentViewModel(
        handle = handle,
        application = application,
        repository = repository
    ) as T
}
