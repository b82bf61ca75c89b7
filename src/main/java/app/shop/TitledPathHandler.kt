/*
 * When invoked, launches a coroutine on the owner that navigates to a ProductListLoader named by
 * title and loading from path.
 */
package app.shop

import app.screens2.CoroutineLauncher

import app.cms.blocks.SaleEntry

class TitledPathHandler(private val owner: ReturnMapOwner) : (String, String, SaleEntry?) -> Unit {
    override fun invoke(title: String, path: String, cmsAction: SaleEntry?) {
        CoroutineLauncher.launch(owner) {
            owner.navigateTo(ProductListLoader(owner, listName = title, listPath = path))
        }
    }
}
