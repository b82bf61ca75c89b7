/*
 * Opens the product behind a tapped landing-page block in the home screen, fetching it inside a
 * coroutine.
 */
package app.screens

import app.cms.blocks.CmsBlock
import app.di2.Services
import app.screens2.CoroutineLauncher
import com.misavo.models.shop.Product

class LoadProductLambda(
    private val screen: HomeScreen2,
    private val tapSource: CmsBlock.LandingPageBlock
   ) : () -> Unit {
    override fun invoke() {
        // With no cart context, nothing is launched.
        val ctx = Services.getRootState().getCartContext() ?: return
        CoroutineLauncher.launch(screen, null, null) {
            // A null product ends the coroutine without opening anything.
            val product: Product = (tapSource as CmsBlock.LandingPageBlock.ProductInfos).product() ?: return@launch
            screen.openProduct(ctx, product)
        }
    }
}
