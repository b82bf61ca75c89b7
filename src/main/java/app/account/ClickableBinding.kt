/*
 * Wraps eleven kinds of list row or screen in one BindingScreen. Each constructor pairs one
 * delegate type with its view binding, passes both to the base class and stores a fixed kind
 * number from 0 to 10. The kind is the only record of which binding type the instance holds, so
 * methods that cast binding pick their cast from it. setValue serves the relay-point row, and
 * setClickListener serves the icon-label and image-title rows.
 */
package app.account

import androidx.fragment.app.Fragment
import app.basket.WishListItem
import app.customize.MessageLineItem
import app.items.ClickableItemDelegate
import app.product.ui.MenuItemDelegate
import app.product.ui.SeparatorItem
import app.promo.card.SaleItem
import app.promocode.NoCreditItem
import app.returns.RelayPointScreen
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.ClickableItemBinding
import app.ui.binding.ContainerBinding
import app.ui.binding.IconLabelBinding2
import app.ui.binding.InputTitleBinding
import app.ui.binding.ImageTitleBinding
import app.ui.binding.ListBinding2
import app.ui.binding.RootLayoutBinding2
import app.ui.binding.SingleViewBinding
import app.ui.binding.StatusTextBinding
import app.ui.binding.StoreHoursItemBinding
import app.ui.binding.StubBinding
import app.utils.setOnClick
import app.wishlist.NextPageLoaderItem

class ClickableBinding: BindingScreen<Any> {
    /**
     * Set once by whichever constructor ran and never changed afterwards. For example, a
     * MenuItemDelegate with an IconLabelBinding2 gives 4, and a SaleItem with an ImageTitleBinding
     * gives 6.
     */
    val kind: Int

    @JvmOverloads
    constructor(
        delegate: ClickableItemDelegate,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: ClickableItemBinding
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 7
    }

    @JvmOverloads
    constructor(
        delegate: WishListItem,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: ListBinding2
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 8
    }

    /**
     * Kind 3 is the only kind for which setValue's cast to StoreHoursItemBinding holds.
     */
    @JvmOverloads
    constructor(
        delegate: RelayPointScreen,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: StoreHoursItemBinding
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 3
    }

    @JvmOverloads
    constructor(
        delegate: DateItemBinder,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: StatusTextBinding
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 1
    }

    @JvmOverloads
    constructor(
        delegate: NoCreditItem,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: StubBinding
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 9
    }

    @JvmOverloads
    constructor(
        delegate: AddressesNoAddressScreen,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: ContainerBinding
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 0
    }

    @JvmOverloads
    constructor(
        delegate: NextPageLoaderItem,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: RootLayoutBinding2
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 2
    }

    /**
     * Kind 4: setClickListener attaches the tap to this binding's root view.
     */
    @JvmOverloads
    constructor(
        delegate: MenuItemDelegate,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: IconLabelBinding2
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 4
    }

    @JvmOverloads
    constructor(
        delegate: SeparatorItem,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: SingleViewBinding
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 5
    }

    /**
     * Kind 6 is the binding that setClickListener's else branch casts to, with the tap on its box
     * view.
     */
    @JvmOverloads
    constructor(
        delegate: SaleItem,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: ImageTitleBinding
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 6
    }

    /** Kind 10: the customisation's message line (a title over its text input). */
    constructor(
        delegate: MessageLineItem,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: InputTitleBinding
    ) :
            super(delegate, activity, fragmentParent, binding) {
        kind = 10
    }

    /** Shows [value] as the row's name (kind 3, the relay point's StoreHoursItemBinding). */
    fun setValue(value: String) {
        (binding as StoreHoursItemBinding).nameText.text = value
    }

    /**
     * Chooses the tapped view by kind: the root for kind 4, otherwise the box. Call it only on
     * kind 4 or kind 6 instances. Any other kind's binding is not an ImageTitleBinding, so the
     * else cast throws ClassCastException.
     */
    fun setClickListener(onTap: () -> Unit) {
        when (kind) {
            4 -> (binding as IconLabelBinding2).root.setOnClick(onTap, true, 500)
            else -> (binding as ImageTitleBinding).box.setOnClick(onTap, true, 500)
        }
    }
}
