package product.detail

import app.ui.binding.ProductCardBinding2

// The product card names the views of its binding after the layout's ids.

val ProductCardBinding2.unavailableVoile get() = unavailableVeil
val ProductCardBinding2.btnInAnotherBasket get() = inAnotherBasketButton
val ProductCardBinding2.btnAlertMe get() = alertMeButton
val ProductCardBinding2.btnQuickShop get() = quickShopButton
val ProductCardBinding2.btnSoonAvailable get() = soonAvailableButton
val ProductCardBinding2.tvOldPrice get() = oldPriceText
val ProductCardBinding2.tvPrice get() = priceText
val ProductCardBinding2.tvName get() = nameText
val ProductCardBinding2.tvNameCentered get() = centeredNameText
val ProductCardBinding2.tvEpuise get() = soldOutText

/** Shows the product's name in both name views; the card shows one of them. */
fun ProductCardBinding2.bindName(name: String) {
    nameText.text = name
    centeredNameText.text = name
}
