/*
 * Keeps a user's wishlist on the server and mirrors it locally in two caches held in the user
 * store for an hour: one holds the full wishlist entries and the other holds only their EANs. Each
 * add or remove calls the wishlist API first. It then rewrites both caches by reading the current
 * set, editing it and storing it back, and finally sends a tracking event. Membership checks read
 * only the EAN cache. Paged browsing goes straight to the API and leaves the caches alone.
 */
package app.alerts

import app.api.orders.WishlistServices
import app.cache2.CacheNamespace
import app.cache2.CacheProvider
import app.cart.WishlistProductsPage
import cart.checkConf
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.model.models.oms.wishlist.toWishListProduct
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import state.ConnectedConfState
import eans.EanApi
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import tracking.SegmentTracker
import tracking.ShopTracker

class WishListBmImpl(
    key: String,
    val connectedConfState: ConnectedConfState,
    val wishListApi: WishlistServices,
    val eanApi: EanApi,
    val productStore: SegmentTracker,
    val tracker: ShopTracker,
) : CacheNamespace(key) {

    /**
     * Its loader requests page 1 only, so the set is built from that page's items, ordered by
     * position; toSet keeps that order and merges equal entries.
     */
    private val wishListCache = SerialCache(
        key = "WISHLIST",
        serializer = SetSerializer(WishListProduct.serializer()),
        provider = CacheProvider.userStore,
        // one hour
        expirationTime = 3600000L
    ) {
        checkConf(connectedConfState.conf)
        val wishlistResponse = wishListApi.getWishlist(connectedConfState.apiSession, connectedConfState.conf.country, 1)
        wishlistResponse.items.sortedBy { it.position }.map {
            it.toWishListProduct()
        }.toList().toSet()
    }

    /**
     * Loaded through a separate EAN call rather than from the wishlist entries, so the two caches
     * are filled independently.
     */
    private val wishListEansCache = SerialCache(
        key = "WISHLIT_ITEMS_EANS",
        serializer = SetSerializer(String.serializer()),
        provider = CacheProvider.userStore,
        // one hour
        expirationTime = 3600000L
    ) {
        val eansResponse = eanApi.getEans(
            connectedConfState.conf.country, connectedConfState.apiSession
        )
        eansResponse.toSet()
    }

    /**
     * Reads one page directly from the API, without touching either cache.
     */
    suspend fun getWishListPage(pageNum: Int): WishlistProductsPage {
        checkConf(connectedConfState.conf)
        val wishlistResponse = wishListApi.getWishlist(
            connectedConfState.apiSession, connectedConfState.conf.country, pageNum
        )
        // With nbTotalPages 3, page 3 gives 3 <= 3, so no further page is offered; page 2 offers
        // another unless it came back with no items.
        val lastPageVisited = wishlistResponse.nbTotalPages <= pageNum || wishlistResponse.items.isEmpty()
        val list = wishlistResponse.items.sortedBy { it.position }.map {
            it.toWishListProduct()
        }.toList()
        return WishlistProductsPage(
            products = list,
            mayHaveAnotherPage = !lastPageVisited
        )
    }

    suspend fun addVariantToWishList(
        product: Product,
        variant: Variant,
        item: Item
    ) {
        val wishlistResponse = wishListApi.addToWishlist(
            connectedConfState.conf.country, connectedConfState.apiSession, item.ean
        )
        // A response of any other type throws here, before either cache changes or any event is
        // tracked.
        val itemAdded = (wishlistResponse as WishlistResponseItem).toWishListProduct()
        // The caches change only after addToWishlist returns, so a failing call leaves them as
        // they were.
        wishListCache.cacheValue(wishListCache.fetch(null).plus(itemAdded))
        wishListEansCache.cacheValue(wishListEansCache.fetch(null).plus(item.ean))
        tracker.trackVariantEvent(variant, "added_to_wishlist")
        tracker.trackSearch("favorites_items", variant.tracking?.code)
    }

    suspend fun addCartItemToWishList(
        item: ProductCartItem
    ) {
        // A cart item without an EAN does nothing at all, including no API call.
        item.ean?.let { itemEan ->
            val wishlistResponse = wishListApi.addToWishlist(
                connectedConfState.conf.country, connectedConfState.apiSession, itemEan
            )
            val itemAdded = (wishlistResponse as WishlistResponseItem).toWishListProduct()
            wishListCache.cacheValue(wishListCache.fetch(null).plus(itemAdded))
            wishListEansCache.cacheValue(wishListEansCache.fetch(null).plus(itemEan))
            // This path reports the added entry itself, while the variant path reports the
            // variant.
            tracker.trackWishListAdded("added_to_wishlist", itemAdded)
            tracker.trackSearch("favorites_items", itemAdded.tracking?.code)
        }
    }

    suspend fun addEanToWishList(
        ean: String
    ) {
        val wishlistResponse = wishListApi.addToWishlist(
            connectedConfState.conf.country, connectedConfState.apiSession, ean
        )
        val itemAdded = (wishlistResponse as WishlistResponseItem).toWishListProduct()
        wishListCache.cacheValue(wishListCache.fetch(null).plus(itemAdded))
        wishListEansCache.cacheValue(wishListEansCache.fetch(null).plus(ean))
        // Only productStore is notified here; tracker gets no event.
        productStore.trackProductAddedToWishlist(itemAdded)
    }

    suspend fun removeVariantFromWishList(
        product: Product,
        variant: Variant,
        item: Item
    ) {
        wishListApi.removeFromWishlist (
            connectedConfState.conf.country, connectedConfState.apiSession, item.ean
        )
        // Filtering by EAN drops every cached entry with that EAN, not only an equal object.
        wishListCache.cacheValue(wishListCache.fetch(null).filter { it.ean != item.ean }.toSet())
        wishListEansCache.cacheValue(wishListEansCache.fetch(null).minus(item.ean))
        // The event carries the variant with the removed item set as its selected one.
        productStore.trackVariantRemoved(
            variant.copy(
                selectedItem = item
            )
        )
    }

    suspend fun removeWishListProduct(
        product: WishListProduct
    ) {
        wishListApi.removeFromWishlist (
            connectedConfState.conf.country, connectedConfState.apiSession, product.ean
        )
        wishListCache.cacheValue(wishListCache.fetch(null).filter { it.ean != product.ean }.toSet())
        wishListEansCache.cacheValue(wishListEansCache.fetch(null).minus(product.ean))
        productStore.trackWishListProductRemoved(product)
    }

    suspend fun isEanInWishList(ean: String): Boolean {
        return wishListEansCache.fetch(null).contains(ean)
    }

    /** The wishlist's EANs as last cached, or null before the first load. */
    val eans: Set<String>? get() = wishListEansCache.readCache()

    /** Puts [product] (a wishlist entry) back in the wishlist. */
    suspend fun add(product: WishListProduct) = addEanToWishList(product.ean)

    /** Removes the entry with this [ean] from the wishlist. */
    suspend fun remove(ean: String) {
        // The full entry is needed so that removeWishListProduct can send its tracking event.
        val product = wishListCache.fetch(null).firstOrNull { it.ean == ean }
        if (product != null) {
            removeWishListProduct(product)
        } else {
            // If the entry is not in the cached set, the API removal still runs, but only the EAN
            // cache is updated and no event is tracked.
            wishListApi.removeFromWishlist(connectedConfState.conf.country, connectedConfState.apiSession, ean)
            wishListEansCache.cacheValue(wishListEansCache.fetch(null).minus(ean))
        }
    }

    /** Whether the wishlist holds this [ean] (from the EAN cache). */
    suspend fun contains(ean: String): Boolean = isEanInWishList(ean)

    /**
     * The EAN cache holds no nulls, so a cart item without an EAN returns false.
     */
    suspend fun isCartItemInWishList(product: ProductCartItem): Boolean {
        return wishListEansCache.fetch(null).contains(product.ean)
    }

}
