/*
 * Shows one schedule slot with an hour, an optional zone and a tap action, and tracks whether it
 * is the selected slot. setConfirmEnabled writes the flag into a LiveDataProperty. The presenter
 * built in createPresenter observes it through FlagSetter, so selection changes made after binding
 * reach the view.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.ui.binding.HourZoneBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens.ItemBinder
import app.utils.setTextOrHide

class ScheduleSlotItem(
    private val hour: String,
    private val onClick: () -> Unit,
    private val zone: String?
) : ItemDelegate<HourZoneBinding>(), ReturnConfirmView {
    // Observed by the bound view to refresh the selected state
    private val selectedState = LiveDataProperty(false)
    /**
     * Reads and writes go through selectedState, so assigning selected notifies its observers.
     */
    private var selected: Boolean by selectedState

    /** Marks this slot as the chosen one (or not). */
    override fun setConfirmEnabled(enabled: Boolean) {
        selected = enabled
    }

    override val layoutId: Int? = R.layout.return_schedule_slot_item

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: HourZoneBinding
    ): BindingScreen<*> {
        val binder = ItemBinder(this, activity, fragmentManager, binding)
        binding.hourText.text = hour
        binder.setOnTap(onClick)
        binding.zoneText.setTextOrHide(zone)
        binder.observe(selectedState, FlagSetter(binder))
        return binder
    }

    override fun bindView(view: View): HourZoneBinding = HourZoneBinding.bind(view)

    /**
     * Inflated detached, then added to the group by hand; the root is tagged with this item's
     * hashCode().
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): HourZoneBinding {
        val view = inflater.inflate(R.layout.return_schedule_slot_item, group, false)
        group.addView(view)
        val binding = HourZoneBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
