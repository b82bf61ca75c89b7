/*
 * Builds a selectable delivery-mode header row. The constructor flags are fixed, so
 * createPresenter applies them once to the binding: the name colour, the label, the click
 * callback, the radio icon and the warning. A change in state needs a new item. inflate and
 * bindView create or wrap the mode_header view.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.RowViewHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.DeliveryItemBinding
import app.utils.setTextOrHide
import com.octobre.android.R

class ModeHeaderItem(
    private val selected: Boolean,
    private val label: String,
    private val onSelect: (() -> Unit)?,
    private val highlighted: Boolean,
    private val warningText: String?
) : ItemDelegate<DeliveryItemBinding>(), ModeHeaderContract {
    override val layoutId: Int = R.layout.mode_header

    override fun createPresenter(activity: HostActivity, fm: o_2?, binding: DeliveryItemBinding): BindingScreen<*> {
        val vh = RowViewHolder(this, activity, fm, binding)
        // Only the name colour follows selected: primary when true, grey otherwise.
        binding.tvName.setTextColor(vh.context.getColor(if (selected) R.color.primary else R.color.grey))
        vh.setLabel(label)
        // onSelect may be null, and the null is passed straight to setOnClick.
        vh.setOnClick(onSelect)
        // The radio icon follows highlighted, not selected, so the two can differ. For example,
        // selected=false with highlighted=true gives a grey name beside a checked radio.
        binding.rb.setImageResource(if (highlighted) R.drawable.icn_radio_button_checked else R.drawable.icn_radio_button_unchecked)
        // warningText is nullable and is handed to setTextOrHide unchanged.
        binding.tvWarning.setTextOrHide(warningText)
        return vh
    }

    override fun bindView(view: View): DeliveryItemBinding {
        return DeliveryItemBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): DeliveryItemBinding {
        val view = inflater.inflate(R.layout.mode_header, group, false)
        group.addView(view)
        val binding = DeliveryItemBinding.bind(view)
        // Tag the root view with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
