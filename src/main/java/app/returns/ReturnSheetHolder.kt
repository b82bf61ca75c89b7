/*
 * Presenter for a returnable product row that owns a combo-box sheet. Dismissing the sheet's
 * autocomplete goes to a DismissListener, and destroying the presenter collapses the owner's
 * reason combo.
 */
package app.returns

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.ComboBoxField
import app.ui.binding.ReturnItemBinding

class ReturnSheetHolder(
    proxy: ReturnableProductItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ReturnItemBinding,
    val sheet: ComboBoxField
) : BindingScreen<ReturnItemBinding>(
    proxy, activity, fragment, binding
)
{
    val owner = proxy

    init
    {
        sheet.autoComplete.setOnDismissListener(DismissListener(this))
    }

    override fun destroy() {
        super.destroy()
        // Runs after the base destroy, so the reason combo is left collapsed once this presenter
        // is gone.
        owner.reasonCombo.setExpanded(false)
    }
}
