/*
 * Kind 0 calls the source as a ViewModelStoreOwner supplier; any other kind returns the country
 * code before its first hyphen, e.g. "fr-BE" gives "fr".
 */
package app.dropin

import androidx.lifecycle.ViewModelStoreOwner
import com.misavo.models.AddressJoliCode

class SwitchProvider(
  private val kind: Int, private val source: Any
) : () -> Any? {

  override fun invoke(): Any? = when (kind) {
    0 -> (source as () -> ViewModelStoreOwner)()
    else -> (source as AddressJoliCode).countryCode.split("-").first()
  }
}
