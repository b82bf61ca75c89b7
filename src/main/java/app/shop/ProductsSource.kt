package app.shop

import com.misavo.models.shop.Product
import kotlinx.coroutines.flow.Flow

/** A source of products to list: each value is the whole list as it is now. */
interface ProductsSource {
    fun products(): Flow<List<Product?>>
}
