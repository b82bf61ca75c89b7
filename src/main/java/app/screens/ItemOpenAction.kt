/*
 * Click handler that opens a product list for a landing page block, but only when a cart context
 * exists. The block must be a LandingPageBlock.Page, because its path is read through a cast.
 */
package app.screens

import app.cms.blocks.CmsBlock.LandingPageBlock
import app.di2.Services
import app.shop.ProductListViewModel

internal class ItemOpenAction(
    val owner: HomeScreen2,
    val item: LandingPageBlock
) : () -> Unit {

    override fun invoke() {
        Services.getRootState().cartContext()?.let { cart ->
            owner.navigateTo(
                ProductListViewModel(
                    cartContext = cart,
                    title = item.title,
                    path = (item as LandingPageBlock.Page).path,
                    parentCategory = item.saleEntry
                )
            )
        }
    }
}
