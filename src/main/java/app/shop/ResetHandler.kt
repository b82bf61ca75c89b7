/*
 * When invoked, clears the owner's product by updating it with null.
 */
package app.shop

class ResetHandler(private val owner: ProductDetail) : Function0<Unit> {
    override fun invoke() {
        owner.updateProduct(null)
    }
}
