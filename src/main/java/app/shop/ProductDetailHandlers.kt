package app.shop

import app.screens2.SpecHolder
import com.google.firebase.perf.util.a_2
import com.misavo.app.App
import com.misavo.bag.BagCallback
import com.misavo.bag.BagRequest
import com.misavo.cards.ProductCard
import com.misavo.models.shop.Item
import com.misavo.models.shop.Media
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import com.misavo.products.ProductReference
import com.misavo.tracking.ProductTracker
import app.shop.LastSeenArticlesItem
import app.screens2.ListScreen
import kotlinx.coroutines.flow.merge
import tracking.ShopTracker

/*
 * The callbacks and tasks of the product page (ProductDetail).
 */

/** Back (button or system back): leaves the page. */
class ProductDetailListener(private val detail: ProductDetail) : () -> Unit {
    override fun invoke() {
        val stack = detail.stack
        if (stack != null) detail.removeFromStack(null) else SpecHolder.INSTANCE.pop(null)
    }
}

/** Shows an add to the bag on the tapped button: loading, then "added", or an error message. */
class BagResultCallback(private val detail: ProductDetail) : BagCallback {
    override fun onStarted(request: BagRequest) = request.button.setLoading()

    override fun onAdded(request: BagRequest) = request.button.setAdded()

    override fun onFailed(request: BagRequest, error: Exception) {
        request.button.setIdle()
        detail.view.showToast(error.message ?: App.strings.addToBagError, false)
    }
}

/** A link tapped in the page's texts: the first commit's DocumentLinkHandler. */
typealias ProductLinkHandler = DocumentLinkHandler

/** "Behind the label": shows where the chosen variant was made. */
class LabelsClickHandler(private val detail: ProductDetail) : () -> Unit {
    override fun invoke() {
        val labels = detail.currentVariant?.labels ?: return
        detail.view.showToast(labels.joinToString("\n"), true)
    }
}

/**
 * A tapped gallery slide opens the gallery full screen on it (MediaPageLoader); a photo tapped there closes it and
 * the page's gallery turns to that photo.
 */
class GalleryPageHandler(private val detail: ProductDetail) : (Media) -> Unit {
    override fun invoke(media: Media) {
        MediaPageLoader(detail)(detail.gallery.medias.indexOf(media).coerceAtLeast(0))
    }
}

/** The slide picked in the full-screen media viewer, under the name MediaPageLoader gives it: the page's pager moves there. */
typealias SelectedVariantAction = QuantitySelectedAction

/** The colour name of a variant in the colour picker: the first commit's VariantLabelSelector. */
typealias VariantTitle = VariantLabelSelector

/** The image of a variant (its search image, else its code), kept as the option's description. */
object VariantImage : (Variant) -> String {
    override fun invoke(variant: Variant): String = variant.searchImageUrl ?: variant.code
}

/** The size of an item in the size picker: the first commit's ItemDescriptionSelector. */
val ItemTitle: (Item) -> String = { ItemDescriptionSelector.DESCRIPTION_SELECTOR(it).toString() }

/** A size that is not available is greyed out. */
object ItemDisabled : (Item) -> Boolean {
    override fun invoke(item: Item): Boolean = !item.available
}

/** The size, followed by the alert label when it is out of stock. */
object ItemSubtitle : (Item) -> String {
    override fun invoke(item: Item): String = if (item.available) item.size else item.size + " - " + App.strings.alertLabel
}

/** A size picked by the user: the first commit's ItemClickHandler (the buttons and the heart follow it). */
internal typealias ItemSelectedHandler = ItemClickHandler

/**
 * The page's "last seen" section ([state]): the products seen in the last 24 hours in this country
 * (at most five), except the one shown. [url] is the page's product link, shared by [share].
 */
class LinkSection(
    private val detail: ProductDetail,
    title: String,
    val url: String?,
    private val onShare: () -> Unit,
) {
    private val list = ListScreen()
    val state = LastSeenArticlesItem(list, title)

    init {
        detail.observe(detail.conf.catalogBM.lastSeenProductsFlow) { seen ->
            val now = System.currentTimeMillis()
            val cards = (seen?.value ?: emptyList())
                .filter { it.second + 86400000L > now && it.first.link != detail.product?.link }
                .map { it.first }
                .map { ProductCard(it, detail, null, false, false, detail.cardListener, null, null) }
            list.updateRows(cards.map { Triple(it.view, it.key, null) })
            state.setLoading(cards.isEmpty())
        }
    }

    fun share() = onShare()
}

/** The share tap: the first commit's VariantUrlUpdater (the shown colour's page, else the product's). */
typealias ShareClickHandler = VariantUrlUpdater

/** The link the page shares: [update] keeps [url] (made absolute on the country's site) and shares it. */
class ShareUrl(private val detail: ProductDetail) {
    var value: String? = null
        private set

    fun update(url: String) {
        val absolute = if (url.startsWith("http")) url else (detail.conf.urls.route ?: "") + url
        value = absolute
        detail.view.shareLink(absolute)
    }
}

/** The size guide row's tap: the first commit's OpenProductAction (the product's guide in a web page). */
fun GuideClickHandler(detail: ProductDetail): () -> Unit = OpenProductAction(detail)

/** Reports the opening of a section of the page. */
open class SectionExpandHandler(private val detail: ProductDetail, private val section: String) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        if (expanded) {
            (a_2.a!!.get(ShopTracker::class) as ShopTracker).trackEvent(section, detail.currentVariant?.tracking?.id)
        }
    }
}

class DescriptionExpandHandler(detail: ProductDetail) : SectionExpandHandler(detail, "product_description")

class DetailsExpandHandler(detail: ProductDetail) : SectionExpandHandler(detail, "product_details")

class DeliveryExpandHandler(detail: ProductDetail) : SectionExpandHandler(detail, "product_delivery")

/** Builds the page's tracker from the app's ShopTracker. */
object TrackerFactory : () -> ProductTracker {
    override fun invoke(): ProductTracker = ProductTracker(a_2.a!!.get(ShopTracker::class) as ShopTracker)
}

/** The page's pull-to-refresh action: the first commit's ProductVariantAction (the product loaded again from its colour's page). */
fun ProductDetailActions(detail: ProductDetail): () -> Unit = ProductVariantAction(detail)

/** The share button of the page's top bar. */
class ProductDetailNavigation(detail: ProductDetail) : () -> Unit by ShareClickHandler(detail)

/** A tapped product card opens that product's page. */
class CardListener(private val detail: ProductDetail) : (Product) -> Boolean {
    override fun invoke(product: Product): Boolean {
        detail.navigateTo(ProductDetail(detail.conf, product))
        return true
    }
}

/** The page path of a product, by which it is fetched. */
val Product.pagePath: String get() = path ?: link

/** Loads the product a reference points to; onLoaded gets it. */
class ReferencedProductLoader(
    private val source: ProductReference,
    private val detail: ProductDetail,
    private val onLoaded: ((Product) -> Unit)?,
) : ScreenTask() {
    override suspend fun run() {
        detail.loadProduct(source.resolvePath())
        detail.product?.let { onLoaded?.invoke(it) }
    }
}

/** Loads a shown product again, keeping the chosen variant and size. */
class ProductRefresher(
    private val source: Product,
    private val detail: ProductDetail,
    private val onLoaded: ((Product) -> Unit)?,
) : ScreenTask() {
    override suspend fun run() {
        detail.loadProduct(source.pagePath)
        detail.product?.let { onLoaded?.invoke(it) }
    }
}

/** Loads the product of a wishlist entry and selects the entry's colour and size. */
class WishListProductLoader(
    private val source: WishListProduct,
    private val detail: ProductDetail,
    private val onLoaded: ((Product) -> Unit)?,
) : ScreenTask() {
    override suspend fun run() {
        detail.loadProduct(source.path ?: source.link)
        val product = detail.product ?: return
        product.variants.firstNotNullOfOrNull { variant ->
            variant.items.firstOrNull { it.ean == source.ean }?.let { variant to it }
        }?.let { (variant, item) ->
            detail.variantSelection.select(variant)
            detail.onVariantSelected(variant, item, false)
        }
        onLoaded?.invoke(product)
    }
}

/** Follows the signed-in user: the wishlist heart is refreshed on every sign-in or sign-out. */
class ProductStateCollector(
    private val detail: ProductDetail,
    private val onChanged: (() -> Unit)?,
) : ScreenTask() {
    override suspend fun run() {
        detail.conf.rootState.sessionFlow.collect {
            detail.updateWishList()
            onChanged?.invoke()
        }
    }
}

/**
 * Handles the taps of the add buttons: adds to the bag through the page's bag handler, or, for a
 * size out of stock, shows the stock-alert sheet (ProductItem) of the signed-in user in the page's
 * dialog.
 */
class BagStateCollector(
    private val detail: ProductDetail,
    private val onHandled: ((BagRequest) -> Unit)?,
) : ScreenTask() {
    override suspend fun run() {
        merge(detail.addToBagButton.requests, detail.expressButton.requests).collect { request ->
            if (request.alert) {
                val user = detail.conf.rootState.connectedConfState
                if (user == null) detail.view.showToast(App.strings.alertError, false)
                else detail.stockAlert.show(ProductItem(user, request.product))
            } else if (request.product.selectedVariant.customisation != null) {
                // A customisable variant opens its customisation panel, which adds it to the bag.
                val variant = request.product.selectedVariant
                detail.navigateTo(CustomizeProduct(CustomizeProduct.CustomizeMode.VariantMode(variant, request.item, request.lastMinute), variant.customisation!!) { request.button.setAdded() })
            } else {
                detail.bagHandler.addNow(request)
            }
            onHandled?.invoke(request)
        }
    }
}
