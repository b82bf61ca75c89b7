/*
 * Opens a selection through the owner's favorite handler, titled by the block's collection title
 * or, if that is null, its title, and always reports it handled.
 */
package app.shop

import app.cms.blocks.CmsBlock.LandingPageBlock.Landing as LandingBlock

class SelectionHandler(
    private val owner: ProductListViewModel,
    private val block: LandingBlock
) :
    Function1<String, Boolean> {
    override fun invoke(selection: String): Boolean {
        owner.favoriteHandler.open(block.collectionTitle ?: block.title, selection, false)
        return true
    }
}
