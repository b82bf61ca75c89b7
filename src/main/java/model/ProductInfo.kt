package model

/**
 * What a product row shows: its page path, label and size (Product and WishListProduct).
 */
interface ProductInfo {
    val path: String?
    val label: String
    val size: String
}
