/*
 * Binds a WishListBinding to a WishlistPage; the same page object is kept as presenter and
 * returned as componentHost, so it must also be a ComponentFragment.
 */
package app.account

import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.WishListBinding

class AddressesItemHolder : BoundComponentView<WishListBinding> {
    val presenter: WishlistPage

    constructor(presenter: WishlistPage, activity: HostActivity, fragment: Fragment?, binding: WishListBinding) : super(presenter, activity, fragment, binding) {
        this.presenter = presenter
    }

    override val componentHost: ComponentFragment<*> get() = presenter
}
