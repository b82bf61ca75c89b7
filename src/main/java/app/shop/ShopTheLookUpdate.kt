/*
 * Fetches the products with the given SKUs and publishes them as a carousel model to the model's
 * cart source.
 */
package app.shop



class ShopTheLookUpdate(val model: ProductDetail, val skus: List<String>) {
    suspend fun update() {
        val products = model.productRepository.getProductsByIds(skus)
        publish(model.cartSource, MediaCarouselViewModel(products))
    }
}
