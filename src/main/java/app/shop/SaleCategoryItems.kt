package app.shop

import app.cms.blocks.SaleCategory
import shop.SubCategoryTapListener

/** What a tap on a sale category row does with its category. */
typealias CategoryClickListener = (SaleCategory) -> Unit

/** A row of a sale entry's category list, on the first commit's ProductDetailPresenter2; its view is [getFlow]. */
abstract class BaseSaleCategoryItem : ProductDetailPresenter2() {
    abstract fun getFlow(): ProductDetailContract.View2

    override fun getScreen(): ProductDetailContract.View2 = getFlow()
}

/** A tap on the row [item]: hands its category to [listener]. */
class CategoryItemAction(private val listener: CategoryClickListener, private val item: SaleCategoryItem2) : SubCategoryTapListener {
    override fun onTapSubCategory() {
        listener(item.category)
    }
}

/** The sale category row, under the name its lists build it by. */
typealias SaleCategoryItem = SaleCategoryItem2
