/*
 * Supplies, when invoked, the lazily resolved owner's default view-model creation extras, or empty
 * extras when that owner has no default factory.
 */
package app.dropin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras as Extras

class CreationExtrasProvider(
  private val owner: Lazy<ViewModelStoreOwner>
) : () -> Extras {

  override fun invoke(): Extras {
    val owner = owner.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: Extras.Empty
  }
}
