/*
 * Answers the basket's customization request with a CustomizeProduct screen in its cart item mode,
 * given the basket line, its current selection and the customization; the last constructor
 * argument is null.
 */
package app.basket

import app.screens2.StackScreen
import app.shop.CustomizeProduct
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Customization
import com.misavo.models.shop.CustomizationSelection

/** The shop's customization editor, opened on a basket line. */
class ShopCustomizationScreens : CustomizationScreens {
    override fun cartItem(item: ProductCartItem, selection: CustomizationSelection, customization: Customization): StackScreen<*> =
        CustomizeProduct(CustomizeProduct.CustomizeMode.CartItemMode(item, selection), customization, null)
}
