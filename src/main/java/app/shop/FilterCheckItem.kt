package app.shop

import android.view.View
import androidx.fragment.app.Fragment
import app.product.ui.CheckableSection
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.CheckBoxPairBinding
import app.utils.setOnClick
import com.octobre.android.R
import lifecycle.state.LiveDataProperty
import shop.ItemView

/**
 * One value of a list filter (a colour, a typology or a size) as a check box. A tap only reports
 * to onTap: the filter flips its own state and sets it back here through setChecked.
 */
class FilterCheckItem(
    private val label: String,
    isChecked: Boolean,
    private val onTap: (() -> Unit)?
) : ItemDelegate<CheckBoxPairBinding>(), CheckableSection {

    override val layoutId: Int = R.layout.checkable_item

    private val checkedState = LiveDataProperty(isChecked)
    private var checkedValue: Boolean by checkedState

    override fun isChecked(): Boolean = checkedValue

    override fun setChecked(checked: Boolean) {
        checkedValue = checked
    }

    override fun bindView(view: View): CheckBoxPairBinding = CheckBoxPairBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: CheckBoxPairBinding): BindingScreen<*> =
        ItemView(this, activity, fragment, binding).apply {
            binding.checkBox.text = label
            // The box shows the filter's state, which only changes through setChecked.
            binding.checkBox.setOnClick({
                binding.checkBox.isChecked = checkedValue
                onTap?.invoke()
            }, true, 500L)
            observe(checkedState) { binding.checkBox.isChecked = it }
        }
}
