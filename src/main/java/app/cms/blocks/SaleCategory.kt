/*
 * Models sale categories as a tree where each node nests its subCategories. The optional type
 * chooses between a products list, a single product or a web view.
 */
package app.cms.blocks

data class SaleCategory(
  val title: String,
  val path: String,
  val selected: Boolean,
  val subCategories: List<SaleCategory>,
  val fullWidth: Boolean?,
  val imageUrl: String?,
  val type: CategoryType?
) {

  sealed class CategoryType {
    data object ProductsList : CategoryType()
    data object Product : CategoryType()
    data object WebView : CategoryType()
  }
}
