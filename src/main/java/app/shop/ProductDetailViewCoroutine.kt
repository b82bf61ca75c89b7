/*
 * Loads the product at the given path into the detail owner.
 */
package app.shop

suspend fun productDetailViewCoroutine(owner: ProductDetail, path: String) {
    owner.loadProduct(path)
}
