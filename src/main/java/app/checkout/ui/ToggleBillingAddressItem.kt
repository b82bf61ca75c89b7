/*
 * Builds the checkbox row that offers to use the delivery address as the billing address.
 * createPresenter wraps the binding in a ClickableItemHolder, wires the tap callback, and draws
 * the checked or unchecked icon from the fixed checked flag. inflate and bindView create or wrap
 * the cb_use_address_as_billing_address view.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.ClickableItemHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.CheckIconBinding
import com.octobre.android.R

class ToggleBillingAddressItem(
    private val checked: Boolean,
    private val onToggle: (() -> Unit)?
) : ItemDelegate<CheckIconBinding>(), BillingToggleContract {
    override val layoutId: Int = R.layout.cb_use_address_as_billing_address

    override fun createPresenter(activity: HostActivity, fm: o_2?, binding: CheckIconBinding): BindingScreen<*> {
        // ClickableItemHolder is used here instead of a plain BindingScreen so that the row can
        // take a tap callback.
        val vh = ClickableItemHolder(this, activity, fm, binding)
        // onToggle may be null, and it is passed through unchanged.
        vh.setOnTap(onToggle)
        // The item never flips checked itself. The icon changes only when a new item with the
        // opposite checked value is bound.
        binding.cb.setImageResource(
            if (checked) R.drawable.icn_check_button_checked else R.drawable.icn_check_button_unchecked
        )
        return vh
    }

    override fun bindView(view: View): CheckIconBinding {
        return CheckIconBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): CheckIconBinding {
        // Passing false and then calling addView means the view is added to group once.
        val view = inflater.inflate(R.layout.cb_use_address_as_billing_address, group, false)
        group.addView(view)
        val binding = CheckIconBinding.bind(view)
        // Tag the root view with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
