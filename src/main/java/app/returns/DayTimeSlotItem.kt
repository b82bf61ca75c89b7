/*
 * List item for one day of relay opening slots. It inflates the day-slot layout, writes the day
 * label, and nests the slots box's own screen inside. createPresenter returns an ItemBinder whose
 * children hold that nested screen.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.DaySlotsBinding
import returns.createScreen
import com.octobre.android.R

class DayTimeSlotItem(
    private val slots: BoxView,
    private val day: String
)
    : ItemDelegate<DaySlotsBinding>(), DayItemContract
{

    override fun bindView(view: View): DaySlotsBinding {
        return DaySlotsBinding.bind(view)
    }

    @get:LayoutRes
    override val layoutId: Int? = R.layout.return_map_relay_day_time_slot

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: DaySlotsBinding): BindingScreen<*> {

        val v = binding.run {

            val v = ItemBinder(this@DayTimeSlotItem, activity, fragment, binding)
            // The nested screen is created against binding.slots, so the slot rows render inside
            // this item's container.
            val vv = this@DayTimeSlotItem.slots.createScreen(activity, fragment, binding.slots)
            v.children.add(vv)
            tvDay.text = day

            v
        }

        return v
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): DaySlotsBinding {
        // Inflating detached returns the new view itself rather than the container, so bind gets
        // the right root; it is added to the container by hand.
        val view = inflater.inflate(R.layout.return_map_relay_day_time_slot, container, false)
        container.addView(view)
        val binding = DaySlotsBinding.bind(view)
        // Tags the root with this delegate's hash code, linking the view back to the item that
        // made it.
        binding.root.setTag(hashCode())
        return binding
    }
}
