/*
 * Holds one bound item view for any of ten delegate types. Each constructor pairs one delegate
 * type with one binding type, records that pairing as an integer kind from 0 to 9, and keeps the
 * delegate as proxyItem. setOnTap reads kind to decide which binding type to cast to before
 * installing the click listener.
 */
package app.account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.product.ui.FooterSection
import app.product.ui.PrimaryButtonComponent
import app.promo.card.RetailItem
import app.basket.EmptyLayoutDelegate
import app.checkout.ui.ToggleBillingAddressItem
import app.images.ImageProductItem
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.shop.FilterCheckItem
import app.ui.binding.CheckIconBinding
import app.ui.binding.CollectionButtonBinding
import app.ui.binding.DateBinding
import app.ui.binding.EmptyBasketBinding
import app.ui.binding.IconLabelBinding
import app.ui.binding.ImageProductsBinding
import app.ui.binding.ListingBinding
import app.ui.binding.TitleBinding
import app.ui.binding.TotalsBinding
import app.ui.binding.TwoButtonsBinding
import app.utils.setOnClick
import app.wishlist.NothingInWishListDelegate
import app.returns.ReturnDateHeaderItem
import credits.NoCreditItem

class ClickableItemHolder  : BindingScreen<Any> {

    /**
     * Set only by the constructors: 0 OrderAmountsItem/TotalsBinding, 1 NoCreditItem/TitleBinding,
     * 2 NothingInWishListDelegate/CollectionButtonBinding, 3 ReturnDateHeaderItem/DateBinding, 4
     * PrimaryButtonComponent/TwoButtonsBinding, 5 RetailItem/ListingBinding, 6
     * ImageProductItem/ImageProductsBinding, 7 FilterCheckItem/IconLabelBinding, 8
     * EmptyLayoutDelegate/EmptyBasketBinding, 9 ToggleBillingAddressItem/CheckIconBinding.
     */
    val kind: Int
    /**
     * The same delegate passed to super, kept here as an ItemDelegate<*>.
     */
    val proxyItem: ItemDelegate<*>

    constructor(proxy: FilterCheckItem, activity: HostActivity, fm: Fragment?, binding: IconLabelBinding) : super(proxy, activity, fm, binding) {
        this.kind = 7
        this.proxyItem = proxy
    }

    constructor(proxy: EmptyLayoutDelegate, activity: HostActivity, fm: Fragment?, binding: EmptyBasketBinding) : super(proxy, activity, fm, binding) {
        this.kind = 8
        this.proxyItem = proxy
    }

    constructor(proxy: ToggleBillingAddressItem, activity: HostActivity, fm: Fragment?, binding: CheckIconBinding) : super(proxy, activity, fm, binding) {
        this.kind = 9
        this.proxyItem = proxy
    }

    constructor(proxy: OrderAmountsItem, activity: HostActivity, fm: Fragment?, binding: TotalsBinding) : super(proxy, activity, fm, binding) {
        this.kind = 0
        this.proxyItem = proxy
    }

    constructor(proxy: NoCreditItem, activity: HostActivity, fm: Fragment?, binding: TitleBinding) : super(proxy, activity, fm, binding) {
        this.kind = 1
        this.proxyItem = proxy
    }

    constructor(proxy: NothingInWishListDelegate, activity: HostActivity, fm: Fragment?, binding: CollectionButtonBinding) : super(proxy, activity, fm, binding) {
        this.kind = 2
        this.proxyItem = proxy
    }

    constructor(proxy: ReturnDateHeaderItem, activity: HostActivity, fm: Fragment?, binding: DateBinding) : super(proxy, activity, fm, binding) {
        this.kind = 3
        this.proxyItem = proxy
    }

    constructor(proxy: PrimaryButtonComponent, activity: HostActivity, fm: Fragment?, binding: TwoButtonsBinding) : super(proxy, activity, fm, binding) {
        this.kind = 4
        this.proxyItem = proxy
    }

    constructor(proxy: RetailItem, activity: HostActivity, fm: Fragment?, binding: ListingBinding) : super(proxy, activity, fm, binding) {
        this.kind = 5
        this.proxyItem = proxy
    }

    constructor(proxy: ImageProductItem, activity: HostActivity, fm: Fragment?, binding: ImageProductsBinding) : super(proxy, activity, fm, binding) {
        this.kind = 6
        this.proxyItem = proxy
    }

    fun setOnTap(onTap: (() -> Unit)?) {
        // Precondition: only kinds 7 and 9 hold bindings these casts accept. Kind 7 is cast to
        // IconLabelBinding; every other kind falls to the CheckIconBinding cast, which fits only
        // kind 9. onTap may be null.
        when (kind) {
            7 -> (binding as IconLabelBinding).root.setOnClick(onTap, true, 500)
        else -> (binding as CheckIconBinding).root.setOnClick(onTap, true, 500)
        }
    }
}
