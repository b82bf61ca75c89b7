/*
 * Copies one ProductInfos onto the holder's binding and loads the image from its URL; the cast
 * fails unless the binding is a ProductItemBinding2.
 */
package app.shop

import app.ui.binding.ProductItemBinding2
import app.image.loadImage

class ViewStateBinder(
    private val outer: ProductInfoViewHolder,
) : (ProductInfoCard.ProductInfos) -> Unit {

    override fun invoke(it: ProductInfoCard.ProductInfos) {
        val binding = outer.binding as ProductItemBinding2
        binding.productName.text = it.name
        binding.image.loadImage(it.imageUrl)
        binding.oldPrice.text = it.oldPrice
        binding.subtitle.text = it.subtitle
    }
}
