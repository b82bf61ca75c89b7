/*
 * Binds one of several list-item models to its view binding through a single class: each
 * constructor records an integer kind alongside the item delegate and the binding it passes up to
 * BindingScreen. The setters are called with display values and use kind to pick which binding
 * class to cast to and which views to write. A setter's else branch serves whichever kind remains,
 * so calling a setter on a kind it was not written for fails the cast at run time. Image loading,
 * tap listeners and visibility go through shared extension helpers, so the per-kind code only
 * chooses the target view.
 */
package app.screens

import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.o_2
import app.account.PaymentMeanItem
import app.basket.WishListProductItem
import app.customize.HeaderItem
import app.delivery2.DeliveryOptionItem
import app.extensions.setShown
import app.extensions.setTapListener
import app.image.loadImage
import app.product.ui.SubSectionItem
import app.promo.card.SaleSimpleItem
import app.promocode.AppliedCodeItem
import app.returns.DayTimeSlotItem
import app.returns.ScheduleSlotItem
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.shop.SubCategoryItem
import app.ui.ImageButtonItem
import app.ui.binding.BasketItemBinding
import app.ui.binding.CloseDescriptionBinding
import app.ui.binding.CouponItemBinding
import app.ui.binding.CouponRowBinding
import app.ui.binding.DaySlotsBinding
import app.ui.binding.EmptyLayoutBinding
import app.ui.binding.ExpirationItemBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.HourZoneBinding
import app.ui.binding.ImageBoxBinding
import app.ui.binding.ImageTextViewBinding
import app.ui.binding.LabelBinding3
import app.ui.binding.ProductPriceBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.SubtitleRowBinding
import app.utils.setStrikeThrough
import app.utils.setTextOrHide
import app.wishlist.StockAlertItem
import app.wishlist.WishListLoaderItem
import com.octobre.android.R
import credits.CreditItemRow

class ItemBinder : BindingScreen<Any> {

    /**
     * Each constructor pairs one item type with its binding class and fixes kind. The setters
     * later cast binding back to that class, so changing a pairing here must be mirrored in every
     * setter branch that names the kind.
     */
    constructor(proxy: PushItem, activity: HostActivity, fragmentManager: o_2?, binding: ImageTextViewBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 0
        this.proxy = proxy
    }

    constructor(proxy: PaymentMeanItem, activity: HostActivity, fragmentManager: o_2?, binding: ExpirationItemBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 1
        this.proxy = proxy
    }

    constructor(proxy: CreditItemRow, activity: HostActivity, fragmentManager: o_2?, binding: CouponRowBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 2
        this.proxy = proxy
    }

    constructor(proxy: StockAlertItem, activity: HostActivity, fragmentManager: o_2?, binding: BasketItemBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 3
        this.proxy = proxy
    }

    constructor(proxy: WishListLoaderItem, activity: HostActivity, fragmentManager: o_2?, binding: EmptyLayoutBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 4
        this.proxy = proxy
    }

    constructor(proxy: DayTimeSlotItem, activity: HostActivity, fragmentManager: o_2?, binding: DaySlotsBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 5
        this.proxy = proxy
    }

    constructor(proxy: ScheduleSlotItem, activity: HostActivity, fragmentManager: o_2?, binding: HourZoneBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 6
        this.proxy = proxy
    }

    constructor(proxy: SubSectionItem, activity: HostActivity, fragmentManager: o_2?, binding: LabelBinding3) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 8
        this.proxy = proxy
    }

    constructor(proxy: SaleSimpleItem, activity: HostActivity, fragmentManager: o_2?, binding: ImageBoxBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 9
        this.proxy = proxy
    }

    constructor(proxy: SubCategoryItem, activity: HostActivity, fragmentManager: o_2?, binding: SingleTextBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 10
        this.proxy = proxy
    }

    constructor(proxy: HeaderItem, activity: HostActivity, fragmentManager: o_2?, binding: CloseDescriptionBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 11
        this.proxy = proxy
    }

    constructor(proxy: WishListProductItem, activity: HostActivity, fragmentManager: o_2?, binding: ProductPriceBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 12
        this.proxy = proxy
    }

    constructor(proxy: AppliedCodeItem, activity: HostActivity, fragmentManager: o_2?, binding: CouponItemBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 13
        this.proxy = proxy
    }

    constructor(proxy: DeliveryOptionItem, activity: HostActivity, fragmentManager: o_2?, binding: SubtitleRowBinding) : super(proxy, activity, fragmentManager, binding) {
        this.kind = 14
        this.proxy = proxy
    }

    constructor(proxy: ImageButtonItem, activity: HostActivity, fragmentManager: o_2?, button: ImageButton) : super(proxy, activity, fragmentManager, button) {
        this.kind = 15
        this.proxy = proxy
    }

    // Which item layout this binder drives; every setter branches on it.
    private val kind: Int
    /**
     * Kept with its concrete type so the ImageButtonItem branch of setOnTap can cast it back and
     * read tapDelay.
     */
    private val proxy: ItemDelegate<*>

    /**
     * A true toggle hides the view and false shows it, while null leaves visibility as it is. The
     * fallback casts the binding object itself to View, which holds for the ImageButton
     * constructor, whose binding is the button.
     */
    fun setHidden(toggle: Boolean?) {
        when (kind) {
            7 -> {
                if (toggle != null) {
                    val v = (binding as HeaderBinding).root
                    v.setShown(!toggle)
                }
            }

            else -> {
                if (toggle != null) {
                    (binding as View).setShown(!toggle)
                }
            }
        }
    }

    /**
     * Kind 2 assigns the text directly to the CouponRowBinding amount view; the fallback targets
     * CouponItemBinding, the kind 13 layout, through setTextOrHide.
     */
    fun setAmount(amount: String?) {
        when (kind) {
            2 -> {
                val v = binding as CouponRowBinding
                v.amount.text = amount
            }

            else -> {
                val v = binding as CouponItemBinding
                v.tvAmount.setTextOrHide(amount)
            }
        }
    }

    /**
     * Kinds 1 and 2 assign the text directly, so a null value goes straight into the view's text;
     * other kinds reach the CouponItemBinding variant through setTextOrHide.
     */
    fun setExpiration(expiration: String?) {
        when (kind) {
            1 -> {
                val v = binding as ExpirationItemBinding
                v.expiration.text = expiration
            }

            2 -> {
                val v = binding as CouponRowBinding
                v.expiration.text = expiration
            }

            else -> {
                val v = binding as CouponItemBinding
                v.tvExpiration.setTextOrHide(expiration)
            }
        }
    }

    /**
     * Kind 0 loads into the ImageTextViewBinding iv view; the fallback serves the ImageBoxBinding
     * layout that the SaleSimpleItem constructor (kind 9) supplies.
     */
    fun setThumbnail(thumbnail: String?) {
        when (kind) {
            0 -> {
                val v = binding as ImageTextViewBinding
                v.iv.loadImage(thumbnail)
            }

            else -> {
                val v = binding as ImageBoxBinding
                v.ivImage.loadImage(thumbnail)
            }
        }
    }

    /**
     * The label is non-null and is always assigned as plain text; for kind 10 the binding root is
     * itself the text view. Kinds without their own branch, such as 12, fall through to
     * ProductPriceBinding.
     */
    fun setLabel(label: String) {
        when (kind) {
            1 -> {
                val v = binding as ExpirationItemBinding
                v.label.text = label
            }

            2 -> {
                val v = binding as CouponRowBinding
                v.label.text = label
            }

            3 -> {
                val v = binding as BasketItemBinding
                v.tvLabel.text = label
            }

            7 -> {
                val v = binding as HeaderBinding
                v.tvLabel.text = label
            }

            8 -> {
                val v = binding as LabelBinding3
                v.label.text = label
            }

            10 -> {
                val v = binding as SingleTextBinding
                v.root.text = label
            }

            else -> {
                val v = binding as ProductPriceBinding
                v.tvLabel.text = label
            }
        }
    }

    /**
     * Both branches apply strike-through on every call, even when price is null, so the old-price
     * view keeps that style whenever it is shown.
     */
    fun setOldPrice(price: String?) {
        when (kind) {
            3 -> {
                val v = binding as BasketItemBinding
                v.tvOldPrice.setTextOrHide(price)
                v.tvOldPrice.setStrikeThrough(true)
            }

            else -> {
                val v = binding as ProductPriceBinding
                v.tvOldPrice.setTextOrHide(price)
                v.tvOldPrice.setStrikeThrough(true)
            }
        }
    }

    /**
     * Every kind except the fallback attaches with flag true and a value of 500; kind 9 attaches
     * to mainBox rather than to the root.
     */
    fun setOnTap(onTap: (() -> Unit)?) {
        when (kind) {
            0 -> {
                val v = binding as ImageTextViewBinding
                v.root.setTapListener(onTap, true, 500L)
            }

            6 -> {
                val v = binding as HourZoneBinding
                v.root.setTapListener(onTap, true, 500L)
            }

            7 -> {
                val v = binding as HeaderBinding
                v.header.setTapListener(onTap, true, 500L)
            }

            9 -> {
                val v = binding as ImageBoxBinding
                v.mainBox.setTapListener(onTap, true, 500L)
            }

            10 -> {
                val v = binding as SingleTextBinding
                v.root.setTapListener(onTap, true, 500L)
            }

            12 -> {
                val v = binding as ProductPriceBinding
                v.root.setTapListener(onTap, true, 500L)
            }

            13 -> {
                val v = binding as CouponItemBinding
                v.root.setTapListener(onTap, true, 500L)
            }

            14 -> {
                val v = binding as SubtitleRowBinding
                v.root.setTapListener(onTap, true, 500L)
            }

            else -> {
                val v = binding as View
                val pr = proxy as ImageButtonItem
                // The flag is true only when the item sets tapDelay, and the delay falls back to
                // 500. For example, tapDelay null gives (false, 500L) and tapDelay 1000 gives
                // (true, 1000L).
                v.setTapListener(onTap, pr.tapDelay != null, pr.tapDelay ?: 500L)
            }
        }
    }

    /**
     * For kind 6, a selected slot gets the selected background and on_primary text on both hour
     * and zone, and an unselected one reverts to primary. The fallback only swaps the
     * CouponItemBinding checkbox icon.
     */
    fun setSelected(selected: Boolean) {
        when (kind) {
            6 -> {
                val v = binding as HourZoneBinding
                v.root.setBackgroundResource(if (selected) R.drawable.bg_slot_item_selected else R.drawable.bg_slot_item_unselected)
                v.hourText.setTextColor(ContextCompat.getColor(context, if (selected) R.color.on_primary else R.color.primary))
                v.zoneText.setTextColor(ContextCompat.getColor(context, if (selected) R.color.on_primary else R.color.primary))
            }

            else -> {
                val v = binding as CouponItemBinding
                v.checkbox.setImageResource(if (selected) R.drawable.icn_check_button_checked else R.drawable.icn_check_button_unchecked)
            }
        }
    }

    /**
     * Kinds 1, 3 and 12 load into their image view without touching visibility. The fallback, the
     * kind 14 SubtitleRowBinding row, also shows the image only when urlImage is non-null.
     */
    fun setImageUrl(urlImage: String?) {
        when (kind) {
            1 -> {
                val v = binding as ExpirationItemBinding
                v.ivIcon.loadImage(urlImage)
            }

            3 -> {
                val v = binding as BasketItemBinding
                v.ivImage.loadImage(urlImage)
            }

            12 -> {
                val v = binding as ProductPriceBinding
                v.iv.loadImage(urlImage)
            }

            else -> {
                val v = binding as SubtitleRowBinding
                v.ivImage.loadImage(urlImage)
                v.ivImage.setShown(urlImage != null)
            }
        }
    }
}
