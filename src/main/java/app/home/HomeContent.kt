package app.home

import app.cms.blocks.CmsBlock
import app.cms.blocks.SaleEntry

/** The content of the e-shop page: its push tiles, each with the action a tap runs. */
object HomeContent {

    /** What a push tile does when tapped. */
    sealed class Action {
        abstract val title: String
        abstract val imageUrl: String?

        /** Opens a page of the site. */
        data class Web(override val title: String, override val imageUrl: String?, val url: String) : Action()

        /** Opens a product from its page path. */
        data class ProductLink(override val title: String, override val imageUrl: String?, val path: String) : Action()

        /** Opens the product list of a category. */
        data class Category(
            override val title: String,
            override val imageUrl: String?,
            val path: String,
            val saleEntry: SaleEntry?,
        ) : Action()

        /** Runs a search. */
        data class Search(override val title: String, override val imageUrl: String?, val query: String) : Action()
    }

    /**
     * The action of a push tile: a landing page opens its category, a product link its product;
     * a landing block with sub-collections opens the first one, and a tile without a path is
     * dropped.
     */
    fun actionOf(block: CmsBlock.LandingPageBlock): Action? = when (block) {
        is CmsBlock.LandingPageBlock.Page -> Action.Category(block.title, block.imageUrl, block.path, block.saleEntry)
        is CmsBlock.LandingPageBlock.ProductLink -> Action.ProductLink(block.title, block.imageUrl, block.path)
        is CmsBlock.LandingPageBlock.Landing -> block.subCollections.firstOrNull()?.let {
            Action.Category(block.title, block.imageUrl, it.path, it)
        }
        is CmsBlock.LandingPageBlock.ProductInfos -> null
    }
}
