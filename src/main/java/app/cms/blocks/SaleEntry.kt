/*
 * Groups a sale's top-level categories under one title and path; `selected` defaults to false.
 */
package app.cms.blocks

data class SaleEntry(
  val title: String,
  val path: String,
  val categories: List<SaleCategory>,
  val selected: Boolean = false
)
