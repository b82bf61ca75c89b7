/*
 * Draws the header for an article's options. It shows a title, a subtitle and an optional image,
 * hosts a nested box of option rows, and renders the bulk action. Assigning action writes into
 * actionState. Each presenter observes actionState through ProductOptionsActionBinder, so every
 * assignment redraws the header's button.
 */
package ui.cart.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.AddAllOptionsBinding
import app.utils.setTextOrHide
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class ProductOptionsItem(
    val boxOptions: BoxView,
    val label: String,
    val imageUrl: String?
) : ItemDelegate<AddAllOptionsBinding>(), ProductOptionsView {

    /**
     * Never assigned anything but null, so tvSubTitle only ever receives null.
     */
    val subtitle: String? = null

    val actionState = LiveDataProperty<ProductOptionsView.ProductOptionsAction?>(null)

    override var action: ProductOptionsView.ProductOptionsAction? by actionState

    override val layoutId = R.layout.product_options

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): AddAllOptionsBinding {
        val view = inflater.inflate(layoutId, parent, false)
        parent.addView(view)
        return AddAllOptionsBinding.bind(view).apply { root.setTag(this@ProductOptionsItem.hashCode()) }
    }

    override fun createPresenter(activity: HostActivity, fm: Fragment?, binding: AddAllOptionsBinding): BindingScreen<*> {
        val b = binding
        val item = ProductOptionsScreen(this, activity, fm, b)

        // The nested box is attached into b.boxOptions and recorded as a child of this screen.
        val myOptionsItem = boxOptions.attach(activity, fm, b.boxOptions)
        item.children.add(myOptionsItem)

        b.tvTitle.text = label
        b.tvSubTitle.setTextOrHide(subtitle)

        // With no URL, no image is loaded and the view keeps its layout default.
        imageUrl?.let { b.ivImage.loadImage(it) }

        item.observe(actionState, ProductOptionsActionBinder(item))

        return item
    }

    override fun bindView(view: View): AddAllOptionsBinding = AddAllOptionsBinding.bind(view)
}
