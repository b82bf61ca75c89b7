/*
 * Keeps a user's stock alerts consistent between the alert API and a cached set of wishlist
 * products, where entries are matched by EAN. Each add or remove calls the API first and then
 * rewrites the cached set, so a failed call leaves the cache as it was. Every change, and every
 * cache load, reports whether any alerts remain as an analytics property. Paging reads the API
 * directly and never writes to the cache. All calls use the session and country held by
 * connectedConfState.
 */
package com.misavo.model.business.submodel

import app.api.orders.AlertServices
import app.cache2.CacheNamespace
import app.cache2.CacheNamespace.SerialCache
import app.cache2.CacheProvider
import app.cart.WishlistProductsPage
import cart.ensureValid
import state.ConnectedConfState
import com.misavo.model.models.oms.wishlist.toWishListProduct
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import kotlinx.serialization.builtins.SetSerializer
import tracking.SegmentTracker
import tracking.ShopTracker
import tracking.ShopTracker.EventProperty

class AlertBMImpl(
    key: String,
    private val connectedConfState: ConnectedConfState,
    private val alertApi: AlertServices,
    private val wishListStore: SegmentTracker,
    private val analytics: ShopTracker
) : CacheNamespace(key) {
  /**
   * The loader requests only page 1, so a freshly loaded cache holds at most the first page of
   * alerts.
   */
  private val stockAlerts: SerialCache<Set<WishListProduct>> =
      SerialCache(
          "STOCK_ALERTS_OMS",
          SetSerializer(WishListProduct.serializer()),
          CacheProvider.userStore,
          3_600_000L,
      ) {
        connectedConfState.config.ensureValid()
        alertApi
            .getAlerts(
                user = connectedConfState.apiSession,
                page = 1,
                countryCode = connectedConfState.config.country)
            .items
            .map { it.toWishListProduct() }
            .toSet()
            .also { notifyAlertsChanged(it) }
      }

  suspend fun addAlert(product: Product, variant: Variant? = null, item: Item? = null) {
    // The variant falls back to the product's selected variant, and the item falls back to that
    // variant's selected item.
    val selectedVariant = variant ?: product.selectedVariant
    val selectedItem = item ?: selectedVariant.selectedItem

    val alertWishlist =
        alertApi
            .addAlert(
                ean = selectedItem.ean,
                user = connectedConfState.apiSession,
                countryCode = connectedConfState.config.country)
            .toWishListProduct()

    val currentCache = stockAlerts.get()

    if (currentCache.any { it.ean == selectedItem.ean }) {
      // Already cached: only track, leave the cache as it is.
      wishListStore.productAlert(alertWishlist)
      return
    }

    // The EAN check above means the new entry's EAN is not already in the set, so adding it cannot
    // create a duplicate.
    val newCache = currentCache + alertWishlist

    stockAlerts.put(newCache.toSet())
    notifyAlertsChanged(newCache)
    wishListStore.productAlert(alertWishlist)
  }

  suspend fun addAlert(itemId: String) {
    val alertWishlist =
        alertApi
            .addAlert(
                ean = itemId,
                user = connectedConfState.apiSession,
                countryCode = connectedConfState.config.country)
            .toWishListProduct()

    val currentCache = stockAlerts.get()

    // Unlike the Product overload, an alert whose EAN is already cached replaces the cached entry
    // with the API's response. For example, a cache of {A, B} plus a new A gives {B, A'}.
    val newCache = currentCache.filter { it.ean != alertWishlist.ean }.toSet() + alertWishlist

    stockAlerts.put(newCache)
    notifyAlertsChanged(newCache)
    wishListStore.productAlert(alertWishlist)
  }

  suspend fun getAlertsPage(page: Int): WishlistProductsPage {
    connectedConfState.config.ensureValid()

    val alerts =
        alertApi.getAlerts(
            page = page,
            user = connectedConfState.apiSession,
            countryCode = connectedConfState.config.country)
    val alertsPage = alerts.items.map { it.toWishListProduct() }

    // The flag is reported from the first page, or from any later page that holds alerts.
    if (page == 1 || alertsPage.isNotEmpty()) notifyAlertsChanged(alertsPage.toSet())

    return WishlistProductsPage(
        products = alertsPage, mayHaveAnotherPage = alerts.nbTotalPages > page && alerts.items.isNotEmpty())
  }

  suspend fun removeAlert(product: Product, variant: Variant? = null, item: Item? = null) {
    // The item is chosen in this order: the given item, then the given variant's item, then the
    // item of the product's selected variant.
    val selectedItem = item ?: variant?.selectedItem ?: product.selectedVariant.selectedItem
    val ean = selectedItem.ean

    alertApi.deleteAlert(
        ean = ean,
        user = connectedConfState.apiSession,
        countryCode = connectedConfState.config.country)

    // The entry is dropped by EAN after the delete call returns. If that call throws, the cache
    // keeps the entry.
    val newCache = stockAlerts.get().filter { it.ean != ean }.toSet()

    stockAlerts.put(newCache)
    notifyAlertsChanged(newCache)
  }

  suspend fun removeAlert(item: WishListProduct) {
    alertApi.deleteAlert(
        ean = item.ean,
        user = connectedConfState.apiSession,
        countryCode = connectedConfState.config.country)

    val newCache = stockAlerts.get().filter { it.ean != item.ean }.toSet()

    stockAlerts.put(newCache)
    notifyAlertsChanged(newCache)
  }

  private fun notifyAlertsChanged(alerts: Set<WishListProduct>) {
    // The property is true when at least one alert remains and false when the set is empty.
    analytics.trackProperties(EventProperty.AlertingProperty(alerts.isNotEmpty()))
  }
}
