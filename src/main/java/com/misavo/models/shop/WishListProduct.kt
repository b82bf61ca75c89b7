package com.misavo.models.shop

import kotlinx.serialization.Serializable
import model.ProductInfo

/**
 * Only imageUrl, displayCrossedOutPrice and sizeUUId have defaults, so only they may be absent
 * when decoded; path must still appear, even as null.
 */
@Serializable
data class WishListProduct(
  val id: Long,
  val imageUrl: String? = null,
  val link: String,
  override val path: String?,
  val ean: String,
  val uid: String,
  override val label: String,
  val displayPrice: String,
  val price: Double,
  val displayCrossedOutPrice: String? = null,
  val color: String,
  val lmsAvailable: Boolean,
  val available: Boolean,
  val webStockAvailable: Boolean,
  override val size: String,
  val sizeUUId: String? = null,
  override val tracking: Tracking,
  val isoCurrency: String,
) : ProductWithDataInterface(), ProductInfo {
  /** A wishlist entry is one size of a product; that size is its variant detail. */
  override val variantDetail: String get() = size
}
