package app.returns

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.di2.Services
import app.product.ui.PriceSection
import app.checkout.ui.DeliveryMessageContract
import app.delivery2.DeliveryMapState
import app.cms.blocks.SaleEntry
import com.misavo.models.cart.ProductCartItem

// kind selects which screen this slot wraps
class ReturnSlot : CoroutineLauncher {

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

    /**
     * Only name, selected and callback are required. The other fields default to null, and
     * isRequired defaults to true. relayPointScreen takes them in a different order than declared
     * here.
     */
    internal constructor(name: String, selected: Boolean, type: String? = null, label: String? = null, address: String? = null, isRequired: Boolean = true, additional: String? = null, callback: (() -> Unit)?) {
        this.kind = 1
        this.data = Services.relayPointScreen(type, label, address, name, additional, callback, isRequired, selected)
    }

    internal constructor(saleEntry: SaleEntry) {
        this.kind = 2
        this.data = Services.saleScreen(saleEntry.sale)
    }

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
        2 -> data as DeliverySlotScreen
        3 -> data as DeliveryMessageContract
        else -> data as DeliveryMapState
    }
}
