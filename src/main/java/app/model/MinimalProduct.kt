/*
 * A product holding only link, path and label; resolvePath returns the stored path.
 */
package app.model

data class MinimalProduct(
  val link: String?,
  val path: String,
  val label: String,
) : ProductBase() {
  override fun resolvePath(): String = path
}
