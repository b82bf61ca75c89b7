/*
 * Callback that binds a chosen variant to the product detail, with null and true.
 */
package app.shop

import com.misavo.models.shop.Variant

open class VariantSelectedHandler(private val productDetail: ProductDetail) : Function1<Variant, Unit> {
  override fun invoke(variant: Variant) {
    productDetail.bindVariant(variant, null, true)
  }
}
