/*
 * Draws a checkbox row with a label. The checked state lives in a LiveDataProperty that isChecked
 * delegates to. Each presenter observes that property, so assigning isChecked updates the drawn
 * checkbox. Taps anywhere on the row call onChange, which may be null.
 */
package ui.cart.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.utils.setOnClick
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.OptionBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class ProductOptionItem(
    val label: String,
    checked: Boolean,
    val onChange: (() -> Unit)?
) : ItemDelegate<OptionBinding>(), CheckableOption {

    override val layoutId = R.layout.product_option

    /**
     * Holds the value both isChecked and the presenter's observer read. It starts from the
     * constructor argument.
     */
    val checked = LiveDataProperty(checked)

    override var isChecked by this.checked

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): OptionBinding {
        val view = inflater.inflate(layoutId, parent, false)
        parent.addView(view)
        return OptionBinding.bind(view).apply { root.setTag(this@ProductOptionItem.hashCode()) }
    }

    override fun createPresenter(activity: HostActivity, fm: Fragment?, binding: OptionBinding): BindingScreen<*> {
        val b = binding
        val item = ProductOptionScreen(this, activity, fm, b)
        b.tvOptionName.text = label

        // The click handler goes on the root rather than on the checkbox, so the whole row
        // responds.
        b.root.setOnClick(onChange, true, 500L)

        // The binder reaches the checkbox through item.binding, which is b here.
        item.observe(checked, OptionCheckedBinder(item))

        return item
    }

    override fun bindView(view: View): OptionBinding = OptionBinding.bind(view)
}
