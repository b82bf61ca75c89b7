/*
 * A list row for a selectable chip. The label goes into the text view, and taps on the row and on
 * its remove cross go to the same ChipTapListener. The selected flag lives in a LiveDataProperty
 * that the presenter observes to update the row's selected state and whether the cross is shown.
 */
package app.product.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.RemoveItemBinding
import app.utils.setOnClick
import app.utils.setVisible
import com.octobre.android.R
import components.ChipTapListener
import lifecycle.state.LiveDataProperty
import shop.ItemView

/**
 * A chip: a label that can be selected. A selected chip shows its remove cross; a tap on the chip
 * reports to onTap.
 */
class ChipItem(
    private val label: String,
    isSelected: Boolean,
    private val onTap: ChipTapListener?
) : ItemDelegate<RemoveItemBinding>() {

    override val layoutId: Int = R.layout.remove_item

    private val selectedState = LiveDataProperty(isSelected)
    /**
     * Setting this after binding updates the shown row through the observer in createPresenter,
     * with no rebind.
     */
    var isSelected: Boolean by selectedState

    override fun bindView(view: View): RemoveItemBinding = RemoveItemBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: RemoveItemBinding): BindingScreen<*> =
        ItemView(this, activity, fragment, binding).apply {
            binding.text.text = label
            // With a null listener, both views get a null action.
            val tap = onTap?.let { listener -> { listener.onTap() } }
            binding.root.setOnClick(tap, true, 500L)
            binding.remove.setOnClick(tap, true, 500L)
            observe(selectedState) { selected ->
                binding.root.isSelected = selected
                binding.remove.setVisible(selected)
            }
        }
}
