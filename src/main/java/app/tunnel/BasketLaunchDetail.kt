package app.tunnel

import app.screens2.SpecHolder
import app.shop.ProductDetail
import com.misavo.products.ProductReference

/** Opens the product page at the site [path] from the basket (the page loads the product by its path). */
fun Basket.launchDetail(path: String) = SpecHolder.INSTANCE.navigateTo(ProductDetail(configState, ProductReference(null, path, "")), null)
