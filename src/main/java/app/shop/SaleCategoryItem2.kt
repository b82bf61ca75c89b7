/*
 * Sale category item whose flow is built once, at construction, by loading a profile for the
 * category title with an action tied to the listener and this item.
 */
package app.shop

import app.cms.blocks.SaleCategory
import app.di2.Services

class SaleCategoryItem2(val category: SaleCategory, l: CategoryClickListener) : BaseSaleCategoryItem() {

    private val flow = run {
        val action = CategoryItemAction(l, this)
        val f = Services.primaryService.loadProfile(category.title, action)
        f
    }

    override fun getFlow() = flow
}
