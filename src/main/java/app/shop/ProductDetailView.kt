package app.shop

import com.misavo.components.ListenerHost

/**
 * The product page's view as the page model drives it: header texts, the visibility of the
 * "complete the look", "other sizes" and "our variations" blocks, and the device actions of
 * [fragment] (ProductDetailFragment2).
 */
class ProductDetailView(val fragment: ProductDetailFragment2) : ListenerHost {

    /** Header texts; details and extraDetails are shown in the details section. */
    data class Header(
        val name: String,
        val price: String,
        val oldPrice: String?,
        val subtitle: String?,
        val details: String,
        val extraDetails: String,
    ) {
        fun toInfos() = ProductDetailVC.Infos(name, price, oldPrice, subtitle)
    }

    fun setHeader(header: Header) {
        fragment.infos = header.toInfos()
    }

    fun setMatchingVisible(visible: Boolean) {
        fragment.otherSizeVisible = visible
    }

    fun setRelatedVisible(visible: Boolean) {
        fragment.completeLookVisible = visible
    }

    fun setVariantsVisible(visible: Boolean) {
        fragment.ourVariationsVisible = visible
    }

    /** A variant picked from its card: the page goes back to its top. */
    fun onVariantPicked() = fragment.scrollToTop()

    /** The listener also handles the system back press. */
    override fun addListener(listener: () -> Unit) = fragment.setOnBackPressed(listener)

    fun openUrl(url: String) = fragment.openExternalNavigator(url)

    /** A link the page's Linker does not route opens in the browser. */
    fun search(query: String) = openUrl(query)

    fun openPdf(url: String, title: String) = fragment.openPdf(url, title)

    fun shareLink(link: String) = fragment.shareLink(link)

    fun showToast(message: String, long: Boolean) = fragment.showToast(message, long)
}
