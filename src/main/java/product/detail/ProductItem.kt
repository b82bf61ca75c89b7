package product.detail

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.product.ui.WishListButtonComponent
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.snackbar.BottomSheet
import app.snackbar.SnackView
import app.ui.binding.ProductCardBinding2
import app.utils.setOnClick
import app.utils.setTextOrHide
import app.utils.setVisible
import com.octobre.android.R
import components.CarouselComponent
import product.ProductCard
import shop.ItemView

/**
 * Product card of a list: photo carousel, wishlist heart, name, prices and, depending on the
 * article's availability, the quick shop, "in another basket", "soon available" or "alert me"
 * buttons. The bottom sheet is where quick shop and alert me open their screens.
 */
class ProductItem(
    val bottomSheet: BottomSheet,
    val carousel: CarouselComponent,
    val snackBar: SnackView,
    val wishlistButton: WishListButtonComponent,
    val available: Boolean,
    val unavailable: Boolean,
    val anotherBasket: Boolean,
    val name: String,
    val oldPrice: String?,
    val onAlertMe: NotifyAvailableAction?,
    val onQuickShop: ProductDetailsUpdateAction?,
    val price: String?,
    val soonAvailable: Boolean,
    val nameCentered: Boolean,
    val soldOut: Boolean,
) : ItemDelegate<ProductCardBinding2>(), ProductCard {
    override val layoutId: Int = R.layout.product_item

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ProductCardBinding2 {
        // Inflated detached so the parent's layout params apply, then added explicitly below.
        val view = inflater.inflate(
            layoutId, parent, false
        )
        parent.addView(view)
        val binding = ProductCardBinding2.bind(view)
        // Tags the root view with this item's hash code
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds an existing view without inflating or adding it.
     */
    override fun bindView(view: View): ProductCardBinding2 =
        ProductCardBinding2.bind(view)

    override fun createPresenter(
        host: HostActivity,
        parent: o_2?,
        binding: ProductCardBinding2,
    ): BindingScreen<*> = binding.run {
        ItemView(
            this@ProductItem,
            host,
            parent,
            binding,
        ).apply {
            // The qualifier selects this item's component; the unqualified name is the binding's
            // view.
            children.add(this@ProductItem.carousel.attach(host, parent, carousel.root))
            children.add(snackBar.attach(host, parent, root))
            children.add(this@ProductItem.wishlistButton.attach(host, parent, wishlistButton))

            unavailableVeil.setVisible(unavailable)
            inAnotherBasketButton.setVisible(available && anotherBasket)
            nameText.text = name
            centeredNameText.text = name
            oldPriceText.setTextOrHide(oldPrice)
            // Strike-through is set on every bind, even when the old price is hidden.
            oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            alertMeButton.setOnClick(onAlertMe?.let { action -> { action.onNotifyAvailable() } })
            val quickShop = onQuickShop?.let { action -> { action.onUpdateProductDetails() } }
            // Unavailable items hide all three buttons and register no listener on them.
            when (available) {
                true -> {
                    quickShopButton.setOnClick(quickShop)
                    // Repeated taps within 500 ms on these buttons start quick shop once.
                    inAnotherBasketButton.setOnClick(quickShop, true, 500L)
                    soonAvailableButton.setOnClick(quickShop, true, 500L)
                }
                else -> {
                    quickShopButton.setVisible(false)
                    inAnotherBasketButton.setVisible(false)
                    soonAvailableButton.setVisible(false)
                }
            }
            priceText.setTextOrHide(price)
            // Rechecks available, so this never reshows the button hidden in the unavailable
            // branch.
            soonAvailableButton.setVisible(available && soonAvailable)
            // Exactly one of the two name views is visible.
            nameText.setVisible(!nameCentered)
            centeredNameText.setVisible(nameCentered)
            soldOutText.setVisible(soldOut)
        }
    }
}
