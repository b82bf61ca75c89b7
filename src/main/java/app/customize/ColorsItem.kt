/*
 * Item delegate for the colour choice. It inflates or binds the colours layout and builds an
 * ItemView presenter. The presenter's child is the swatch box, attached to the layout's box view.
 */
package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.octobre.android.R
import databinding.CustomizeProductColorsBinding
import shop.ItemView

/**
 * Colour choice of the customisation: the box of colour swatches. The layout has no text view, so
 * the label is given to the box as its description.
 */
class ColorsItem(val box: BoxView,
                 val label: String
): ItemDelegate<CustomizeProductColorsBinding>() {

    override val layoutId: Int = R.layout.customize_product_colors

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): CustomizeProductColorsBinding {
        // Inflates without attaching, adds the view to the container itself and then binds it, so
        // the caller gets a binding whose root is already in the container.
        return inflater.inflate(R.layout.customize_product_colors, container, false)
            .also {
                container.addView(it)
            }
            .let {
                CustomizeProductColorsBinding.bind(it)
            }
            .apply {
                // The root view's tag is set to this delegate's hash code.
                root.tag = this@ColorsItem.hashCode()
            }
    }

    override fun createPresenter(activity: HostActivity, host: o_2?, binding: CustomizeProductColorsBinding): BindingScreen<*> {
        return ItemView(this, activity, host, binding).apply {
            // Attaching the box returns its screen, which becomes a child of the presenter.
            children.add(this@ColorsItem.box.attach(activity, host, binding.box))
            binding.box.contentDescription = this@ColorsItem.label
        }
    }

    /**
     * Unlike inflate, this only binds a view that already exists and adds nothing to any
     * container.
     */
    override fun bindView(view: View): CustomizeProductColorsBinding = CustomizeProductColorsBinding.bind(view)
}
