/*
 * Renders a labelled checkbox row whose checked state lives in a LiveDataProperty on the component
 * rather than in the view. createPresenter builds the holder, sets the label and routes taps on
 * the whole row to CheckableTapHandler with onTap. It also observes the property, so every
 * setChecked call is mirrored onto the checkbox.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.CheckBoxPairBinding
import app.views.setOnClick
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class CheckableItemComponent(val label: String, isChecked: Boolean, val onTap: () -> Unit) :
    ItemDelegate<CheckBoxPairBinding>(), CheckableSection {
    private val checkedState = LiveDataProperty(isChecked)
    override fun isChecked(): Boolean = checkedState.data
    override fun setChecked(checked: Boolean) { checkedState.setValue(checked) }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): CheckBoxPairBinding {
        val binding = CheckBoxPairBinding.inflate(inflater, group, true)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): CheckBoxPairBinding {
        return CheckBoxPairBinding.bind(view)
    }

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: CheckBoxPairBinding
    ): BindingScreen<*> {
        val holder = CheckableItemHolder(this, activity, fragmentManager, binding)
        binding.checkBox.text = label
        setOnClick(binding.root, CheckableTapHandler(holder, onTap), false, 0L)
        // The observer only writes to the checkbox and never calls setChecked, so the property
        // drives the view and not the reverse.
        holder.observe(checkedState) {
            (holder.binding as CheckBoxPairBinding).checkBox.isChecked = it
        }
        return holder
    }

    override val layoutRes: Int = R.layout.checkable_item

}
