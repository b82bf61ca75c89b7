package app.returns

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.di2.Services
import app.product.ui.PriceSection
import app.checkout.ui.DeliveryMessageContract
import app.delivery2.DeliveryMapState
import com.misavo.models.cart.ProductCartItem

// kind selects which screen this slot wraps
class ReturnSlot : CoroutineLauncher<ScreenContract> {

    /**
     * kind is fixed by the constructor: 0 hour slot, 1 relay point, 2 sale, 3 default, 4 cart
     * item. getScreen casts data according to kind.
     */
    val data: ScreenContract
    var kind: Int


    internal constructor(
        hourSlot: String
    ) {
        this.kind = 0
        this.data = Services.hourSlotScreen(hourSlot)
    }

    // Kinds 1 (relay point) and 2 (sale) have no constructor: the screens they wrap
    // (Services.relayPointScreen, saleScreen over a SaleEntry.sale) are in neither commit.

    internal constructor() {
        this.kind = 3
        this.data = Services.defaultScreen()
    }


    internal constructor(cartItem: ProductCartItem) {
        this.kind = 4
        this.data = Services.cartItemScreen(cartItem.product)
    }

    /**
     * Only the base cleanup runs, because no kind holds a separate item to release.
     */
    override fun destroy() {
        super.destroy()
    }

    override fun getScreen(): ScreenContract = when (kind) {
        0 -> data as ReturnStatusView
        1 -> data as PriceSection
        3 -> data as DeliveryMessageContract
        else -> data as DeliveryMapState
    }
}
