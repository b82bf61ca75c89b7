/*
 * Defines the basket row contract and its row data: Customization pairs a label with an edit
 * action, and Quantity has four cases that ArticleItem matches to choose its quantity controls.
 */
package app.basket

import app.screens2.ScreenContract

interface BasketItem : ScreenContract {
    data class Customization(
        val label: String,
        val onTapEdit: () -> Unit
    )

    sealed class Quantity {
        data class Editable(
            val onTapMinus: () -> Unit,
            val onTapPlus: () -> Unit,
            val quantity: String
        ) : Quantity()

        data class Fixed(
            val label: String
        ) : Quantity()

        object HiddenQuantity : Quantity()
        object UnavailableQuantity : Quantity()
    }
}
