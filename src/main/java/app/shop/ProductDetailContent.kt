/*
 * A screen contract for product detail content, with the texts and image it shows.
 */
package app.shop

import app.screens2.ScreenContract

interface ProductDetailContent : ScreenContract {

    data class Infos(
        val name: String,
        val oldPrice: String?,
        val subtitle: String?,
        val imageUrl: String?,
        val detail: String,
    )

}
