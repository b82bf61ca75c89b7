/*
 * Builds and binds one product card and its presenter from flags and strings fixed at
 * construction. inflate creates and attaches the card view and returns its binding.
 * createPresenter casts that binding, attaches the bottom sheet, carousel, snack bar and wishlist
 * button as child presenters, and then sets visibility, text and click handlers from the flags.
 * The availability flag decides whether the action buttons get handlers or are hidden.
 */
package product.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.product.ui.CarouselItem2
import app.product.ui.WishListButtonComponent
import shop.ItemView as ReturnItemBinder
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import product.detail.BottomSheetItem
import app.snackbar.SnackView as SnackBarItem
import app.text.setStrikeThrough
import app.text.setTextOrHide
import app.ui.binding.ProductCardBinding2
import app.utils.setOnClick
import app.utils.setOnClickDebounced
import app.utils.setVisible
import com.octobre.android.R

class ProductItem(
    val bottomSheet: BottomSheetItem,
    val carousel: CarouselItem2,
    val snackBar: SnackBarItem,
    val wishlistButton: WishListButtonComponent,
    val available: Boolean,
    val unavailable: Boolean,
    val anotherBasket: Boolean,
    val name: String,
    val oldPrice: String?,
    val onAlertMe: (() -> Unit)?,
    val onQuickShop: () -> Unit,
    val price: String?,
    val soonAvailable: Boolean,
    val nameCentered: Boolean,
    val soldOut: Boolean,
) : ItemDelegate<Any>(), ItemFactory {
    override val layoutId: Int = R.layout.product_item

    /** This card, as its bound view's code names it. */
    private val item get() = this

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        // Inflates with attachToRoot false and then adds the view by hand, so the view is in
        // parent before the binding is made.
        val view = inflater.inflate(
            layoutId, parent, false
        )
        parent.addView(view)
        val binding = ProductCardBinding2.bind(view)
        // Tags the root view with this item's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any =
        ProductCardBinding2.bind(view)

    override fun createPresenter(
        host: HostActivity,
        parent: o_2?,
        binding: Any,
    ) = (binding as ProductCardBinding2).run {
        ReturnItemBinder(
            this@ProductItem,
            host,
            parent,
            binding,
        ).apply {
            children.add(bottomSheet.attach(host, parent, Unit))
            // The qualified receiver picks this card's carousel component, while the unqualified
            // carousel argument resolves to the innermost receiver that has such a member.
            children.add(this@ProductItem.carousel.attach(host, parent, carousel))
            children.add(snackBar.attach(host, parent, root))
            children.add(this@ProductItem.wishlistButton.attach(host, parent, wishlistButton))

            unavailableVoile.setVisible(unavailable)
            // For example, available true and anotherBasket false hides this button.
            btnInAnotherBasket.setVisible(item.available && anotherBasket)
            bindName(name)
            tvOldPrice.setTextOrHide(oldPrice)
            tvOldPrice.setStrikeThrough(true)
            // onAlertMe may be null and is passed on as it is.
            btnAlertMe.setOnClick(onAlertMe)
            when (item.available) {
                true -> {
                    btnQuickShop.setOnClick(onQuickShop)
                    // The debounced handlers share onQuickShop and use a 500 ms window.
                    btnInAnotherBasket.setOnClickDebounced(onQuickShop, true, 500L)
                    btnSoonAvailable.setOnClickDebounced(onQuickShop, true, 500L)
                }
                else -> {
                    btnQuickShop.setVisible(false)
                    // This overrides the visibility set above, so an unavailable card never shows
                    // the another-basket button.
                    btnInAnotherBasket.setVisible(false)
                    btnSoonAvailable.setVisible(false)
                }
            }
            tvPrice.setTextOrHide(price)
            // This runs after the when block, so it decides the final visibility: with available
            // true and soonAvailable false, the button has a handler but stays hidden.
            btnSoonAvailable.setVisible(item.available && soonAvailable)
            tvName.setVisible(!nameCentered)
            tvNameCentered.setVisible(nameCentered)
            tvEpuise.setVisible(soldOut)
        }
    }
}
