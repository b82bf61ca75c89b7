package app.shop

import app.cms.blocks.SaleCategory
import app.screens2.ScreenContract
import app.wishlist.ListItem
import shop.SubCategoryTapListener

/** What a tap on a sale category row does with its category. */
typealias CategoryClickListener = (SaleCategory) -> Unit

/** A row of a sale entry's category list; its view is [getFlow]. */
abstract class BaseSaleCategoryItem : ListItem() {
    abstract fun getFlow(): ScreenContract

    override val content: ScreenContract get() = getFlow()
}

/** A tap on the row [item]: hands its category to [listener]. */
class CategoryItemAction(private val listener: CategoryClickListener, private val item: SaleCategoryItem2) : SubCategoryTapListener {
    override fun onTapSubCategory() {
        listener(item.category)
    }
}

/** The sale category row, under the name its lists build it by. */
typealias SaleCategoryItem = SaleCategoryItem2
