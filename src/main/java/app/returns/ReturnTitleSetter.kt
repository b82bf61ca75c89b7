/*
 * A callback that writes a given title, which may be null, into the address text of the holder's
 * StoreHoursItemBinding.
 */
package app.returns

import app.screens2.BindingScreen
import app.ui.binding.StoreHoursItemBinding

class ReturnTitleSetter(val holder: BindingScreen<*>): (String?) -> Unit {
    override fun invoke(title: String?) {
        (holder.binding as StoreHoursItemBinding).addressText.text = title
    }
}
