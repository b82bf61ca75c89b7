/*
 * Serves lookups by handing each id straight to the matching source of the held CartContext,
 * without caching or mapping. As a coroutine scope it reuses the parent context it is given, so
 * work launched on it runs under that context.
 */
package app.screens

import app.config.CartContext
import app.lookbook.LookBook
import com.misavo.models.shop.Product
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

public class AddressLookupScope(parentCoroutineContext: CoroutineContext, dataSources: CartContext) : LookBookRepository, CoroutineScope {
   public override val coroutineContext: CoroutineContext

   public val dataSources: CartContext

   init {
      this.coroutineContext = parentCoroutineContext
      this.dataSources = dataSources
   }

   public override suspend fun fetchAddress(id: String): LookBook {
      return this.dataSources.lookBookSource.getLookBook(id)
   }

   public override suspend fun fetchProduct(id: String): Product {
      return this.dataSources.productSource.getProduct(id)
   }
}
