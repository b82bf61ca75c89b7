package app.screens

import app.cart.CatalogBMImpl
import app.lookbook.LookBook
import com.google.firebase.perf.util.a_2
import state.CartContext
import store.api.ContentServices

/** The look books of a country, from the content service. */
class LookBookSource(private val confState: CartContext) {

    /** The look book of the page [path]: video pages and image pages, each with its products. */
    suspend fun getLookBook(path: String): LookBook {
        val response = a_2.a!!.get(ContentServices::class).getLookBook(confState.country, path)
        return LookBook(response.data.mapNotNull { page ->
            val products = page.items.orEmpty().map {
                LookBook.LookItem.Product(it.name, it.comingSoon, it.displayPrice, it.displayCrossedOutPrice, it.link)
            }
            when {
                page.type == "video" && page.videoUrl != null -> LookBook.LookItem.Video(page.videoUrl, page.textColor, products)
                page.imageUrl != null -> LookBook.LookItem.Image(null, page.imageUrl, page.textColor, products)
                else -> null
            }
        })
    }
}

/** The look books of the country. */
val CartContext.lookBookSource: LookBookSource get() = LookBookSource(this)

/** The products of the country (its catalog). */
val CartContext.productSource: CatalogBMImpl get() = catalogBM
