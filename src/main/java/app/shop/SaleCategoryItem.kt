package app.shop

import app.cms.blocks.SaleCategory
import app.di2.Services
import app.screens2.ScreenContract
import app.wishlist.ListItem

/** A row of a sale entry's category list: the category's title; a tap hands the category on. */
class SaleCategoryItem(
    private val category: SaleCategory,
    private val onClick: (SaleCategory) -> Unit
) : ListItem() {
    override val content: ScreenContract =
        Services.primaryService.loadProfile(category.title) { onClick(category) }
}
