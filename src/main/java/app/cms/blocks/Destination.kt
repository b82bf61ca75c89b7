/*
 * Lists the kinds of target a CMS block can point to as a sealed hierarchy, so a `when` over
 * Destination must cover every case. A product route carries either an already loaded Product or
 * just a path to resolve.
 */
package app.cms.blocks

import app.cms.blocks.CmsBlock.LandingPageBlock.Landing as LandingBlock
import com.misavo.models.shop.Product

sealed class Destination {

  data class Dispatch(
    val title: String,
    val landing: LandingBlock
  ) : Destination()

  data class ProductList(val title: String, val path: String) : Destination()
  /**
   * Every field defaults to null, so a Category can be built with no arguments or with only a
   * SaleEntry.
   */
  data class Category(
    val title: String? = null,
    val path: String? = null,
    val saleEntry: SaleEntry? = null
  ) : Destination()


  sealed class ProductRoute : Destination() {
    data class Data(val product: Product) : ProductRoute()
    data class Path(val path: String) : ProductRoute()
  }

  data class Webview(val url: String, val title: String) : Destination()
  data class LegacyWeb(val url: String, val title: String) : Destination()

  data class External(val url: String) : Destination()
  data class LookBook(val path: String, val title: String) : Destination()
}
