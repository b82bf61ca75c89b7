/*
 * One view holder serves fourteen kind numbers of row. Each constructor pairs a proxy type with
 * its binding type, passes both to BindingScreen and stores a kind from 0 to 13. Each setter
 * switches on kind and casts binding to the type that kind was built with, ending in an else
 * branch that casts to one fixed binding. A caller must therefore use only the setters that match
 * the holder's constructor. Any other kind throws ClassCastException in the else branch: setPrice
 * on kind 6, for example, casts a TitledListBinding to ProductCardBinding.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.basket.ReassuranceTextSection
import app.ui.binding.AddressItemBinding2
import app.ui.binding.ContactBinding
import app.ui.binding.DeliveryItemBinding
import app.ui.binding.LabelBinding2
import app.ui.binding.MessageBinding
import app.ui.binding.ProductCardBinding
import app.ui.binding.ProductRowBinding
import app.ui.binding.RemoveItemBinding
import app.ui.binding.ShopNavigatorBinding
import app.ui.binding.ReturnMapBinding
import app.ui.binding.SingleLayoutBinding
import app.ui.binding.SplitBinding
import app.ui.binding.TextBlockBinding
import app.ui.binding.TextPairBinding
import app.ui.binding.TitledListBinding
import app.checkout.ui.DeliveryHeaderItem
import app.checkout.ui.ModeHeaderItem
import catalog.ui.LandingTwoCategoriesRow as SplitItem
import catalog.ui.CatalogTextRow
import app.utils.setTextOrHide
import app.image.loadImage
import app.product.ui.ChipItem
import app.returns.ReturnShopItem
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.shop.LastSeenArticlesItem
import app.shop.ShopNavigatorScreen
import app.tunnel.OrderConfirmationItem
import app.wishlist.WishListProductItemView

class RowViewHolder : BindingScreen<ViewBinding> {

    /**
     * Fixed by the constructor. Both ShopNavigatorScreen constructors store 7, so kind alone does
     * not say which of their two binding types is held.
     */
    private val kind: Int

    /**
     * Kinds 0, 9, 10 and 11 have no branch in any setter, so every setter falls to its else cast
     * and throws for them.
     */
    constructor(proxy: account.AddressItem, activity: HostActivity, fragment: Fragment?, binding: AddressItemBinding2) : super(proxy, activity, fragment, binding) {
        kind = 0
    }
    constructor(proxy: CreditsMessageItem, activity: HostActivity, fragment: Fragment?, binding: MessageBinding) : super(proxy, activity, fragment, binding) {
        kind = 1
    }
    constructor(proxy: OrderArticleItem, activity: HostActivity, fragment: Fragment?, binding: ProductRowBinding) : super(proxy, activity, fragment, binding) {
        kind = 2
    }
    constructor(proxy: WishListProductItemView, activity: HostActivity, fragment: Fragment?, binding: ProductCardBinding) : super(proxy, activity, fragment, binding) {
        kind = 3
    }
    constructor(proxy: ReturnShopItem, activity: HostActivity, fragment: Fragment?, binding: ReturnMapBinding) : super(proxy, activity, fragment, binding) {
        kind = 4
    }
    constructor(proxy: ChipItem, activity: HostActivity, fragment: Fragment?, binding: RemoveItemBinding) : super(proxy, activity, fragment, binding) {
        kind = 5
    }
    constructor(proxy: LastSeenArticlesItem, activity: HostActivity, fragment: Fragment?, binding: TitledListBinding) : super(proxy, activity, fragment, binding) {
        kind = 6
    }
    constructor(proxy: ShopNavigatorScreen, activity: HostActivity, fragment: Fragment?, binding: SingleLayoutBinding) : super(proxy, activity, fragment, binding) {
        kind = 7
    }
    /** Kind 7 too: the navigator bound to its own layout (its box the only child); no setter reads it. */
    constructor(proxy: ShopNavigatorScreen, activity: HostActivity, fragment: Fragment?, binding: ShopNavigatorBinding) : super(proxy, activity, fragment, binding) {
        kind = 7
    }
    constructor(proxy: CatalogTextRow, activity: HostActivity, fragment: Fragment?, binding: TextBlockBinding) : super(proxy, activity, fragment, binding) {
        kind = 8
    }
    constructor(proxy: SplitItem, activity: HostActivity, fragment: Fragment?, binding: SplitBinding) : super(proxy, activity, fragment, binding) {
        kind = 9
    }
    constructor(proxy: OrderConfirmationItem, activity: HostActivity, fragment: Fragment?, binding: ContactBinding) : super(proxy, activity, fragment, binding) {
        kind = 10
    }
    constructor(proxy: ReassuranceTextSection, activity: HostActivity, fragment: Fragment?, binding: LabelBinding2) : super(proxy, activity, fragment, binding) {
        kind = 11
    }
    constructor(proxy: ModeHeaderItem, activity: HostActivity, fragment: Fragment?, binding: DeliveryItemBinding) : super(proxy, activity, fragment, binding) {
        kind = 12
    }
    constructor(proxy: DeliveryHeaderItem, activity: HostActivity, fragment: Fragment?, binding: TextPairBinding) : super(proxy, activity, fragment, binding) {
        kind = 13
    }

    /**
     * Kind 2 loads into the row's ivImage, and any other kind into a ProductCardBinding image
     * (kind 3). A null url skips the lambda, so neither the cast nor the load happens.
     */
    fun setImage(url: String?) {
        when (kind) {
            2 -> url?.let { (binding as ProductRowBinding).ivImage.loadImage(it) }
            else -> url?.let { (binding as ProductCardBinding).image.loadImage(it) }
        }
    }

    /**
     * Kind 6 calls setText on the list title, while the else branch (kind 8) uses setTextOrHide.
     */
    fun setTitle(title: String?) {
        when (kind) {
            6 -> (binding as TitledListBinding).tvTitle.setText(title)
            else -> (binding as TextBlockBinding).title.setTextOrHide(title)
        }
    }

    /**
     * Kinds 3, 5 and 12 each write their own text view; every other kind falls to the else branch,
     * which fits only kind 13's TextPairBinding.
     */
    fun setLabel(label: String) {
        when (kind) {
            3 -> (binding as ProductCardBinding).label.setText(label)
            5 -> (binding as RemoveItemBinding).text.setText(label)
            12 -> (binding as DeliveryItemBinding).tvName.setText(label)
            else -> (binding as TextPairBinding).secondText.setText(label)
        }
    }

    /**
     * Kind 2 uses setTextOrHide on tvPrice, while the else branch (kind 3) calls plain setText on
     * the card price.
     */
    fun setPrice(price: String) {
        when (kind) {
            2 -> (binding as ProductRowBinding).tvPrice.setTextOrHide(price)
            else -> (binding as ProductCardBinding).price.setText(price)
        }
    }

    /**
     * Kind 1 binds the whole message row, kind 4 only the relay header, and the else branch (kind
     * 12) the delivery item root. All three pass onTap with the same true, 500L arguments.
     */
    fun setOnClick(onTap: (() -> Unit)?) {
        when (kind) {
            1 -> ViewUtils.setOnClick((binding as MessageBinding).root, onTap, true, 500L)
            4 -> (binding as ReturnMapBinding).apply {
                ViewUtils.setOnClick(relayItem.header, onTap, true, 500L)
                // The chevron is visible exactly when onTap is non-null; for example,
                // setOnClick(null) on kind 4 hides it.
                ViewUtils.setVisible(relayItem.chevronImage, onTap != null)
            }
            else -> ViewUtils.setOnClick((binding as DeliveryItemBinding).root, onTap, true, 500L)
        }
    }
}
