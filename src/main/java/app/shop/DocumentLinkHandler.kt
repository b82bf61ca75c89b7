/*
 * Routes a tapped link for the shown product: links ending in PDF, in any letter case, open the
 * PDF viewer, and anything else opens under the product label.
 */
package app.shop

class DocumentLinkHandler(private val owner: ProductDetail) :
    Function1<String, Boolean> {
    override fun invoke(link: String): Boolean {
        owner.product?.let { product ->
            if (link.uppercase().endsWith("PDF")) {
                owner.view.openPdf(link, "Pdf:")
            } else {
                owner.cartState.open(product.label, link, false)
            }
        }
        // Reports the link as handled even when no product is set and nothing was opened.
        return true
    }
}
