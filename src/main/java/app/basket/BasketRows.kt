package app.basket

import app.di2.Services
import app.screens2.ScreenContract
import com.misavo.models.cart.ProductCartItem
import app.format.asPrice

/**
 * An unavailable basket line: dimmed with color and size struck through, no quantity picker; a tap
 * replaces it ([onReplace]), a swipe removes it ([onRemoveLine]).
 */
class UnavailableProductItem(
    val cartItem: ProductCartItem,
    isoCurrency: String,
    @Suppress("UNUSED_PARAMETER") countryCode: String?,
    private val onRemoveLine: () -> Unit,
    onReplace: () -> Unit,
) : BasketRow(25) {
    override fun getRow(): ScreenContract = rowView

    private val rowView: ScreenContract = Services.primaryService.buildCarrierLabel(
        cartItem.color?.let { Services.pService.colorLabel() + " : " + it },
        null,
        cartItem.name,
        onReplace,
        asPrice(cartItem.price, isoCurrency),
        BasketItem.Quantity.UnavailableQuantity,
        cartItem.size?.let { Services.pService.sizeLabel() + " : " + it },
        cartItem.urlImage,
    )

    override val productId: String get() = cartItem.id

    override val onRemove: () -> Unit get() = onRemoveLine
}

/**
 * Reassurance row about returns, under the basket lines: the Global-e wording when the country
 * checks out through Global-e ([globalE]), else the shop's own.
 */
class ReturnPolicyItem(val globalE: Boolean) : BasketRow(28) {
    override fun getRow(): ScreenContract = rowView

    private val rowView: ScreenContract = Services.primaryService.parseCode(
        if (globalE) Services.pService.transverseReassuranceRetourGlobalE() else Services.pService.transverseReassuranceRetour()
    )
}

/** The empty basket message, shown above the wish list when the basket has no line. */
typealias BasketState = BaseViewModel

/** The info message under the lines: time left before the cart expires. */
internal typealias InfoMessageItem = RemainingTimeSection

/** Wish list products shown in the basket. */
typealias WishListSection = BasketWishListItemModel
