package app.shop

import app.screens2.Item2

/**
 * View contract of the product page (ProductDetailFragment2): the header texts, the visibility of
 * the "complete the look", "other sizes" and "our variations" blocks, and the device actions the
 * page asks of its view.
 */
interface ProductDetailVC : Item2 {

    var completeLookVisible: Boolean
    var infos: Infos
    var otherSizeVisible: Boolean
    var ourVariationsVisible: Boolean

    fun scrollToTop()
    fun openExternalNavigator(url: String)
    fun openPdf(url: String, chooserTitle: String)
    fun shareLink(link: String)
    fun showToast(message: String, long: Boolean)
    fun prepareEmail(email: String, subject: String, body: String)
    fun copyToClipboard(label: String, content: String, onDone: () -> Unit)

    /**
     * Header texts: price and name always, oldPrice (struck through) and subtitle (HTML) when
     * present.
     */
    data class Infos(
        val name: String,
        val price: String,
        val oldPrice: String?,
        val subtitle: String?,
    )

    /** Vertical scroll offset kept across view re-creations. */
    data class State2(val scrollY: Int)
}
