/*
 * Callback that passes a chosen variant to the customize product's variant repository as its
 * selection.
 */
package app.shop

import com.misavo.models.shop.Variant

internal open class VariantChangeHandler(private val customizeProduct: CustomizeProduct) : Function1<Variant, Unit> {
  override fun invoke(variant: Variant) {
    customizeProduct.variantRepository.selectVariant(variant)
  }
}
