/*
 * A fragment that shows the wish list page. createComponentView inflates the my_wishlist layout,
 * attaches the alerts list, loader and wish list sections to their parts of the binding, and adds
 * the result of each attach to the page view's children. It also wires pull-to-refresh to the
 * optional callback. release frees all three sections before the base release, and the lifecycle
 * passed in serves as the presenter.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import com.misavo.android.BaseActivity
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.LoaderSection
import app.screens2.Lifecycle
import app.screens2.BoundComponentView
import app.utils.setVisible
import androidx.viewbinding.ViewBinding
import wishlist.ProductsRowItem
import app.ui.binding.WishListBinding

class WishlistPage(
    private val visibilityListener: Lifecycle,
    private val alertsList: ProductsRowItem,
    private val loader: LoaderSection,
    private val wishList: ProductsRowItem,
    private val onPullToRefresh: (() -> Unit)?,
) : ComponentFragment<WishListBinding>(), WishlistView {

    // The wish list section and its divider are always shown on this page
    private val showWishList = true

    override val layoutId: Int? = R.layout.my_wishlist

    override val presenter: Lifecycle get() = visibilityListener

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override fun bindView(view: View): WishListBinding = WishListBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): WishListBinding =
        inflateBinding(inflater, group, true)

    /**
     * Unlike inflate, this inflates with no parent and does not attach the view.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflateBinding(inflater, null, false)

    /**
     * Each section given to the constructor is released first, then the fragment's own resources.
     */
    override fun release() {
        alertsList.release()
        loader.release()
        wishList.release()
        super.release()
    }

    override fun createComponentView(activity: HostActivity, host: o_2?, binding: WishListBinding): BoundComponentView<WishListBinding> {
        // Each attach returns the child view bound to the matching part of the binding; the page
        // view keeps all three in its children.
        val view = AddressesItemHolder(this, activity, host, binding)
        view.children.add(alertsList.attach(activity, host, binding.alertsList))
        view.children.add(loader.attach(activity, host, binding.loader.root))
        view.children.add(wishList.attach(activity, host, binding.wishList))
        // Pulling to refresh runs the callback given to this page, then ends the gesture's spinner.
        binding.refreshLayout.setOnRefreshListener(RefreshListener({ onPullToRefresh?.invoke() }, view))
        // showWishList is always true, so these calls always show the wish list and its divider.
        binding.wishList.root.setVisible(showWishList)
        binding.divider.root.setVisible(showWishList)
        return view
    }

    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): WishListBinding {
        val binding = WishListBinding.inflate(layoutInflater, group, attach)
        // The root is tagged with this fragment's hashCode, so every binding this page inflates
        // carries the same tag.
        binding.root.tag = hashCode()
        return binding
    }
}
