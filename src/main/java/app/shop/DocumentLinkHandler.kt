package app.shop

import jo.b1

class DocumentLinkHandler(private val owner: ProductDetail) :
    Function1<String, Boolean> {
    override fun invoke(link: String): Boolean {
        // Links are ignored until a product is loaded, yet the handler still reports them as
        // handled.
        owner.product?.let { product ->
            if (link.uppercase().b1("PDF")) {
                owner.presenter.openDocument(link, "Pdf:")
            } else {
                owner.cartState.open(product.label, link, false)
            }
        }
        return true
    }
}
