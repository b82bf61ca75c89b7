package app.screens

import app.cms.blocks.SaleEntry
import com.misavo.models.shop.Product
import kotlinx.coroutines.flow.StateFlow

/** The e-shop tab's model: the sale entry of the home blocks, the push tiles and product loading. */
interface EShopContract {
    val saleEntry: StateFlow<SaleEntry?>
    val pushes: StateFlow<List<*>?>

    suspend fun getProduct(f: ConfigResult?, s: String?): Product
}
