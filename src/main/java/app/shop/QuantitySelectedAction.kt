/*
 * Forwards a selected position to the owner's media block selector.
 */
package app.shop

class QuantitySelectedAction(private val owner: ProductDetail) : (Int) -> Unit {
    override fun invoke(position: Int) {
        owner.mediaBlock.selector.select(position)
    }
}
