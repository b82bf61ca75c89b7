/*
 * Selectable colour swatch row. The button image is tinted with the swatch's red, green and blue,
 * a tap calls onTap, and a selection mark follows the selected state. That state lives in a
 * LiveDataProperty: updateSelected writes it, and each presenter observes it through
 * SelectedStateObserver, which shows or hides the mark. Because the state sits in the item and not
 * in the view, a rebound view picks up the current selection.
 */
package app.customize

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SelectableButtonBinding
import app.utils.setOnClick
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class OneColorItem(val color: OneColorView.SwatchColor,
    private val onTap: () -> Unit,
    selected: Boolean): ItemDelegate<ViewBinding>(), OneColorView
{

    override val layoutId = R.layout.customize_product_one_color

    // Starts from the constructor's selected flag and is the object the presenter observes.
    private val selectedState = LiveDataProperty(selected)
    // Reads and writes are delegated to selectedState, so assigning this property changes the
    // observed state.
    private var selected by selectedState

    override fun bindView(view: View): SelectableButtonBinding {
        return SelectableButtonBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): SelectableButtonBinding {
        val view = inflater.inflate(R.layout.customize_product_one_color, group, false).also {
            group.addView(it)
        }
        val binding = SelectableButtonBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
        return binding
    }

    override fun createPresenter(
            activity: HostActivity,
            fragmentManager: o_2?,
            binding: ViewBinding
    ): BindingScreen<*> {
        // Throws if the binding is not a SelectableButtonBinding, before the binder is made.
        binding as SelectableButtonBinding
        val oneColor = OneColorBinder(this, activity, fragmentManager, binding)
        // Color.rgb gives an opaque colour; for example, 255, 0, 0 tints the button pure red.
        val stateList = ColorStateList.valueOf(Color.rgb(color.red, color.green, color.blue))
        binding.btn.imageTintList = stateList
        binding.root.setOnClick(onTap, true, 500L)
        // Ties the mark's visibility to selectedState for this binder.
        oneColor.observe(selectedState, SelectedStateObserver(oneColor))
        return oneColor
    }

//region Bindings

    override fun updateSelected(value: Boolean) {
        // Changes only the state; the mark then follows through the observer of any bound
        // presenter.
        selected = value
    }

//endregion
}
