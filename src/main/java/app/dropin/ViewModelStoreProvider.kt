/*
 * Kind 0 returns the lazily resolved owner's ViewModelStore; any other kind returns the country
 * code's second hyphen part, e.g. "fr-BE" gives "BE" and "FR" gives null.
 */
package app.dropin

import androidx.lifecycle.ViewModelStoreOwner
import com.misavo.models.AddressJoliCode

class ViewModelStoreProvider(
  private val kind: Int, private val owner: Any
) : () -> Any? {

  override fun invoke(): Any? = when (kind) {
    0 -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
    else -> (owner as AddressJoliCode).countryCode.split("-").getOrNull(1)
  }
}
