/*
 * Shows one relay time-slot string as a list row. inflate builds the layout detached, adds it to
 * the group and tags its root; bindView wraps an existing root; createPresenter hands the binding
 * to a ReturnRowHolder and writes [slot] into its text view.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.octobre.android.R
import app.ui.binding.SlotBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import returns.ReturnRowHolder

class RelayTimeSlotItem(val slot: String) :
    ItemDelegate<SlotBinding>(), ReturnStatusView {

    val layout: Int = R.layout.return_map_relay_time_slot

    override val layoutId: Int? get() = layout

    override fun bindView(root: View): SlotBinding = SlotBinding.bind(root)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: SlotBinding): BindingScreen<*> =
        ReturnRowHolder(this, activity, fragment, binding).apply {
            // slot is a val, so the text written here while the presenter is built stays the same
            // for this item.
            binding.slotText.text = slot
        }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): SlotBinding {
        val root = inflater.inflate(R.layout.return_map_relay_time_slot, group, false)
        // Inflated detached, then added by hand.
        group!!.addView(root)
        val binding = SlotBinding.bind(root)
        // The root's tag records this item's hashCode, the same value on each inflate of this
        // instance.
        binding.root.tag = hashCode()
        return binding
    }
}
