/*
 * Immutable description of a look book as an ordered list of pages, each either a video or an
 * image, with an optional text colour and its own product list.
 */
package app.lookbook

data class LookBook(val pages: List<LookItem>)  {
    sealed class LookItem {
        data class Video(val url: String, val textColor: String?, val products: List<Product>): LookItem()
        data class Image(val cloudinaryId: String?, val url: String, val textColor: String?, val products: List<Product>): LookItem()
        data class Product(
                val name: String?,
                val comingSoon: Boolean,
                val displayPrice: String?,
                val displayCrossedOutPrice: String?,
                val link: String?
        )
    }
}
