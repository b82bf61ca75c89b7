/*
 * Action that opens a product list titled with the block's title, only when the root state has a
 * cart context.
 */
package app.screens

import app.cms.blocks.CmsBlock
import app.di2.Services
import app.shop.ProductListViewModel

class LoadCatalogAction(val screen: HomeScreen2, val source: CmsBlock.LandingPageBlock) : () -> Unit{

    override fun invoke() {
       val cartContext = Services.getRootState().getCartContext()
        if (cartContext != null) {
            val block = source;
            val vm =ProductListViewModel(
                cartContext, source.title,
                landingBlock = block as CmsBlock.LandingPageBlock.Landing
            )
            screen.navigateTo(vm)
        }
    }

}
