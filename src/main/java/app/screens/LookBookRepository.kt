package app.screens

import app.lookbook.LookBook
import com.misavo.models.shop.Product

/** Look books and their products, in the current country. */
interface LookBookRepository {
    /** The look book of the page [id] (its path). */
    suspend fun fetchAddress(id: String): LookBook

    suspend fun fetchProduct(id: String): Product

    /** Same as fetchAddress. */
    suspend fun load(path: String): LookBook = fetchAddress(path)

    /** Same as fetchProduct. */
    suspend fun getProduct(id: String): Product = fetchProduct(id)
}

/** The pages of the look book. */
val LookBook.items: List<LookBook.LookItem> get() = pages
