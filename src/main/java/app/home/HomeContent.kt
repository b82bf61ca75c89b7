package app.home

import app.cms.blocks.CmsBlock

/** The content of the e-shop page: its push tiles, each with the action a tap runs. */
object HomeContent {

    /** What a push tile does when tapped. */
    sealed class Action {
        abstract val title: String
        abstract val imageUrl: String?

        /** Opens a page of the site. */
        data class Web(override val title: String, override val imageUrl: String?, val url: String) : Action()

        /** Opens a product: a product link's page path, or a product block's product. */
        data class ProductLink(val block: CmsBlock.LandingPageBlock) : Action() {
            override val title: String get() = block.title
            override val imageUrl: String? get() = block.imageUrl
        }

        /** Opens the product list of a landing page, or a landing block's sub-collections. */
        data class Category(val block: CmsBlock.LandingPageBlock) : Action() {
            override val title: String get() = block.title
            override val imageUrl: String? get() = block.imageUrl
        }

        /** Runs a search. */
        data class Search(override val title: String, override val imageUrl: String?, val query: String) : Action()
    }

    /** The action of a push tile: a landing page or block opens its list, a product link or block its product. */
    fun actionOf(block: CmsBlock.LandingPageBlock): Action? = when (block) {
        is CmsBlock.LandingPageBlock.Page, is CmsBlock.LandingPageBlock.Landing -> Action.Category(block)
        is CmsBlock.LandingPageBlock.ProductLink, is CmsBlock.LandingPageBlock.ProductInfos -> Action.ProductLink(block)
    }
}
