/*
 * Gathers the customization choices from a CustomizeProduct screen and adds the item to the basket
 * with them. It then refreshes the state flow, calls onFinished and removes the screen from the
 * stack.
 */
package app.shop

import app.locale.LocaleException as PositionNotSelectedException
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant

internal class ValidateAddingArticleJob(
        private val owner: CustomizeProduct,
        private val item: Item,
        private val variant: Variant,
        private val fromCart: Boolean) {

    suspend fun validate() {
        val positionSelector = owner.positionSelector
        // With no position selector the position is null. With a selector but no selected position
        // it throws before the basket is touched.
        val position = positionSelector?.selectedPosition?.value ?: if (positionSelector == null) null else throw PositionNotSelectedException("position non sélectionnée", null)
        val options = owner.optionSelector?.selectedOptions()
        val color = owner.colorSelector?.selectedColor?.id
        val customization = owner.customization.run { CustomizationSelection(position, options, color, type, format) }

        owner.service.addItemToBasket(item, variant, fromCart, customization)
        owner.stateFlow.refresh()
        owner.onFinished?.invoke()
        owner.removeFromStack(null)
    }
}
