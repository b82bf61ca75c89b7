/*
 * Holds one image entry's optional title, subtitle, image reference and link.
 */
package app.cms.blocks

data class RetailImage(
  val title: String?,
  val subtitle: String?,
  val cloudinaryImage: String?,
  val url: String?
)
