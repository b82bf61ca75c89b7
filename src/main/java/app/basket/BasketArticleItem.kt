/*
 * Turns a ProductCartItem into the row shown in the basket, passing
 * Services.primaryService.buildCarrierLabel its values in the order ArticleItem's constructor
 * takes them: color, customization, name, tap, price, quantity, size and image. The price,
 * quantity mode and size line depend on the delivery mode, the lastMinute flag and the item's
 * gift, ean and customization fields. The callbacks supply the tap and quantity actions, and
 * onSwipe is exposed for the row.
 */
package app.basket

import app.di2.Services
import app.screens2.StackScreen
import app.wishlist.ListItem
import com.misavo.models.cart.ProductCartItem
import os.PriceFormatter

class BasketArticleItem(
    val cartItem: ProductCartItem,
    deliveryMode: DeliveryMode,
    isoCurrency: String,
    lastMinute: Boolean,
    callbacks: ArticleCallback,
    screen: StackScreen<*>,
) : BasketRow(
    25
) {
    /**
     * A customization is built only when both customizationService and customizationSelection are
     * non-null; message lines are joined with newlines under the customization label, and a null
     * message uses the no-customization label instead.
     */
    override val row = Services.primaryService.buildCarrierLabel(
        cartItem.color?.let { Services.pService.colorLabel() + " : " + it },
        cartItem.customizationService?.let { cs ->
            cartItem.customizationSelection?.let { cc ->
                BasketItem.Customization(
                    label = cc.message?.joinToString(separator = "\n")
                        ?.let { Services.pService.customizationLabel() + " :\n" + it }
                        ?: Services.pService.noCustomizationLabel(),
                    onTapEdit = {
                        screen.navigateTo(CustomizationScreens.get().cartItem(cartItem, cc, cs))
                    }
                )
            }
        },
        cartItem.productName,
        callbacks.onTap,
        cartItem.price.let {
            // A price of 0.0 shows the gift label for gift items and the free label otherwise; for
            // example 12.5 is shown as PriceFormatter.format(12.5, isoCurrency).
            if (it == 0.0)
                if (cartItem.isGift)
                    Services.pService.giftPriceLabel()
                else
                    Services.pService.freePriceLabel()
            else PriceFormatter.format(it, isoCurrency)
        },
        when {
            // In GIFT delivery mode the quantity is hidden, whatever the item's other fields hold.
            deliveryMode == DeliveryMode.GIFT ->
                BasketItem.Quantity.HiddenQuantity
            // Because && binds tighter than ||, the quantity is Fixed when the item is customized
            // with an active quantity of 1, or has no ean, or is a gift; the active quantity is
            // lastMinuteQuantity when lastMinute is true. A customized item with quantity 2, an
            // ean and no gift flag therefore gets Editable.
            cartItem.customizationService != null &&
                    (if (lastMinute) cartItem.lastMinuteQuantity else cartItem.normalDeliveryQuantity) == 1 ||
                    cartItem.ean == null || cartItem.isGift ->
                BasketItem.Quantity.Fixed(Services.pService.quantityLabel() +  " 1")
            else ->
                BasketItem.Quantity.Editable(
                    onTapMinus = callbacks.onMinus,
                    onTapPlus = callbacks.onPlus,
                    quantity = (if (lastMinute) cartItem.lastMinuteQuantity else cartItem.normalDeliveryQuantity).toString()
                )
        },
        // In gift mode the size line is hidden when the size is "tu"
        if (deliveryMode == DeliveryMode.GIFT &&
            cartItem.size?.lowercase() == "tu"
        ) null else cartItem.size?.let { Services.pService.sizeLabel() + " : " + it },
        cartItem.imageUrl
    )
    /**
     * Read from cartItem on every access.
     */
    override val productId get() = cartItem.productId
    override val onSwipe = callbacks.onSwipe
    /**
     * onSwipe is nullable, and a null value means the row has no swipe action.
     */
    data class ArticleCallback(
        val onPlus: () -> Unit,
        val onMinus: () -> Unit,
        val onSwipe: (() -> Unit)?,
        val onTap: () -> Unit
    )
    companion object {
        /** The row's actions: plus, minus, swipe (null: no swipe) and tap. */
        fun Actions(onPlus: () -> Unit, onMinus: () -> Unit, onSwipe: (() -> Unit)?, onTap: () -> Unit) =
            ArticleCallback(onPlus, onMinus, onSwipe, onTap)
    }
}
