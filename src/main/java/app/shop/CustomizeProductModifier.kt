/*
 * Builds a customization selection from the current selectors of a CustomizeProduct and sends it
 * with the cart item to its service, then fires onFinished and clears the pending job.
 */
package app.shop

import app.locale.LocaleException as MessageException
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection

open class CustomizeProductModifier(private val customizeProduct: CustomizeProduct, product: ProductCartItem) {
  open suspend fun modify() {
    // A position selector with nothing selected throws a MessageException, but a missing selector
    // leaves position null; if this or the update throws, onFinished is skipped and pendingJob is
    // not cleared.
    customizeProduct.service.updateCartItem(
      item,
      CustomizationSelection(
        position = customizeProduct.positionSelector?.let { positionSelector ->
          positionSelector.selectedPosition?.value ?: throw MessageException("position non sélectionnée", null)
        },
        color = customizeProduct.colorSelector?.let { colorSelector ->
          colorSelector.selectedColor?.id
        },
          type = customizeProduct.customization.type,
          format = customizeProduct.customization.format,
          message = customizeProduct.optionSelector?.selectedOptions()
      )
    )

    customizeProduct.onFinished?.invoke()
    customizeProduct.pendingJob = null
  }

  open val item: ProductCartItem = product
}
