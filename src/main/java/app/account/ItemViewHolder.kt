/*
 * Serves as a single BindingScreen<Any> type for several unrelated list items, with one
 * constructor per pairing of item presenter and view binding. Kotlin picks the constructor from
 * the static types of both arguments, so an item can only be paired with the binding listed for
 * it. Each constructor passes its arguments unchanged to BindingScreen. For example,
 * HeaderDelegate.createPresenter reaches the HeaderDelegate and ConnectButtonBinding constructor.
 */
package app.account

import androidx.fragment.app.Fragment
import app.customize.FooterItem
import app.delivery2.StepSummaryImagesList
import app.text.setStrikeThrough
import app.promo.card.NotifyOptinItem
import app.promocode.ApplyButtonItem
import app.returns.ContactReturnItem
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.ButtonPairBinding
import app.ui.binding.ButtonsBinding
import app.ui.binding.ConnectButtonBinding
import app.ui.binding.DualListBinding
import app.ui.binding.IconButtonBinding
import app.ui.binding.IntroBinding
import app.ui.binding.NotifyBinding
import app.ui.binding.ProductItemBinding
import app.ui.binding.SweetWordsItemBinding
import app.wishlist.WishListItem
import ui.cart.options.IntroItem

class ItemViewHolder : BindingScreen<Any> {
    constructor(presenter: FooterItem, activity: HostActivity, fragment: Fragment?, binding: ButtonsBinding) : super(presenter, activity, fragment, binding)
    constructor(presenter: ApplyButtonItem, activity: HostActivity, fragment: Fragment?, binding: ButtonPairBinding) : super(presenter, activity, fragment, binding)
    constructor(presenter: IntroItem, activity: HostActivity, fragment: Fragment?, binding: IntroBinding) : super(presenter, activity, fragment, binding)
    constructor(presenter: StepSummaryImagesList, activity: HostActivity, fragment: Fragment?, binding: DualListBinding) : super(presenter, activity, fragment, binding)
    constructor(presenter: HeaderDelegate, activity: HostActivity, fragment: Fragment?, binding: ConnectButtonBinding) : super(presenter, activity, fragment, binding)
    constructor(presenter: OrderEcardItem, activity: HostActivity, fragment: Fragment?, binding: SweetWordsItemBinding) : super(presenter, activity, fragment, binding)

    /**
     * This is the only constructor that does more than delegate: each holder built for a
     * WishListItem turns strike-through on for tvOldPrice straight away, so the old price is
     * crossed out from the start.
     */
    constructor(presenter: WishListItem, activity: HostActivity, fragment: Fragment?, binding: ProductItemBinding) : super(presenter, activity, fragment, binding) {
        binding.tvOldPrice.setStrikeThrough(true)
    }

    constructor(presenter: ContactReturnItem, activity: HostActivity, fragment: Fragment?, binding: IconButtonBinding) : super(presenter, activity, fragment, binding)
    constructor(presenter: NotifyOptinItem, activity: HostActivity, fragment: Fragment?, binding: NotifyBinding) : super(presenter, activity, fragment, binding)
}
