/*
 * Supplies the row's layout id, wraps the inflated view in its binding, then builds the presenter
 * from that binding, so a binding must exist before createPresenter is called.
 */
package app.images

import android.view.View
import androidx.fragment.app.Fragment
import app.account.ClickableItemHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageProductsBinding
import com.octobre.android.R

/**
 * Row of an image over a list of products (layout image_products), held by ClickableItemHolder.
 */
class ImageProductItem : ItemDelegate<ImageProductsBinding>() {
    override val layoutId: Int = R.layout.image_products

    override fun bindView(view: View): ImageProductsBinding = ImageProductsBinding.bind(view)

    /**
     * A null fragment is passed on to ClickableItemHolder as it is, along with this delegate.
     */
    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ImageProductsBinding): BindingScreen<*> =
        ClickableItemHolder(this, activity, fragment, binding)
}
