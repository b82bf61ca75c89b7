package app.basket

import app.screens2.StackScreen
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Customization
import com.misavo.models.shop.CustomizationSelection

/**
 * Opens the customization editor of a basket line. Resolved through the app's injector, so the
 * basket does not depend on the customization screens; [ShopCustomizationScreens] is the shop's
 * implementation.
 */
interface CustomizationScreens {
    /** Editor of [item]'s [selection] of [customization]. */
    fun cartItem(item: ProductCartItem, selection: CustomizationSelection, customization: Customization): StackScreen<*>

    companion object {
        fun get(): CustomizationScreens = com.google.firebase.perf.util.a_2.a!!.get(CustomizationScreens::class)
    }
}
