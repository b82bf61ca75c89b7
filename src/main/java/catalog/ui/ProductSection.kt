/*
 * Section that wraps either one product or a pair of compared sides, depending on which
 * constructor is used. kind records the choice, and link and clear branch on it. The content
 * document is built once at construction by Services.primaryService, from the ProductViewModel's
 * uiState or from both sides' uiState, and is then returned unchanged.
 */
package catalog.ui

import app.compare.CompareSideModel
import app.di2.Services
import app.screens2.NestedContext
import app.screens2.StackScreen
import app.screens2.V4Doc
import com.misavo.models.shop.Product
import product.detail.ProductViewModel

/**
 * Section holding either a product view model or two compared models,
 * together with the content built from them.
 */
class ProductSection : NestedContext {
    /**
     * 0 means product is a Product and delegate a ProductViewModel; 1 means both hold
     * CompareSideModel. The casts in link and clear rely on this pairing.
     */
    private val kind: Int
    private val product: Any?
    private val delegate: NestedContext
    private val sectionContent: V4Doc

    constructor(product: Product, screen: StackScreen, actions: ProductActions, position: Int?) : super() {
        kind = 0
        this.product = product
        this.delegate =
            ProductViewModel(product, screen = screen, listener = actions, clickListener = actions, position = position)
        // The view model must be assigned before this line, because its uiState feeds the catalog
        // build.
        this.sectionContent = Services.primaryService.buildCatalog((delegate as ProductViewModel).uiState)
    }

    constructor(first: CompareSideModel, second: CompareSideModel) : super() {
        kind = 1
        this.product = first
        this.delegate = second
        // The first side is stored in product and the second in delegate.
        this.sectionContent = Services.primaryService.compareItems(first.uiState, second.uiState)
    }

    /**
     * A product section returns the product's link, while a comparison section returns the section
     * itself.
     */
    override val link: Any? get() = when (kind) {
        0 -> (product as Product).link
        else -> this
    }
    override val content: V4Doc
        get() = sectionContent

    /**
     * Clears the owned models before the base state; in a comparison both sides are cleared.
     */
    override fun clear() {
        when (kind) {
            0 -> {
                (delegate as ProductViewModel).clear()
                super.clear()
            }
            else -> {
                (product as CompareSideModel).clear()
                (delegate as CompareSideModel).clear()
                super.clear()
            }
        }
    }
}
