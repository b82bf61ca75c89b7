/*
 * Builds a product page: the init block creates the gallery, colour and size pickers, accordions,
 * card lists and the add-to-bag and express buttons, then passes their states to a view made by
 * App.views. The shown product comes from the source at once when it is a Product; otherwise it
 * starts null and is filled later by the loaders launched at the end of init, which reach
 * loadProduct or updateProduct. Both of those reset the colour picker and then call
 * onVariantSelected, which fills every section that depends on the colour. It also binds the
 * chosen colour and size to both buttons and the wish list heart. The shared state is product,
 * currentVariant, variantSelected and the two pickers' selections.
 */
package app.shop

import com.misavo.app.App
import com.misavo.bag.BagHandler
import com.misavo.cards.ProductCard
import com.misavo.components.CardList
import com.misavo.components.ComponentList
import com.misavo.components.EventChannel
import com.misavo.components.ListenerHost
import com.misavo.config.ConfState
import com.misavo.csr.CsrItem
import com.misavo.format.asPrice
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import com.misavo.products.ProductReference
import com.misavo.products.ProductSource
import com.misavo.quantity.QuantityPicker
import com.misavo.quantity.StockAlert
import com.misavo.selection.SelectionList
import com.misavo.selection.ToggleState
import com.misavo.text.HtmlText
import com.misavo.tracking.ProductTracker
import com.misavo.widgets.Accordion
import com.misavo.widgets.ExpressCheckoutButton
import com.misavo.widgets.Gallery
import com.misavo.widgets.ProductActionButton
import app.product.ui.WishListButton
import app.screens.Linker
import kotlinx.coroutines.delay

/**
 * Every secondary constructor turns its product into a ProductSource and delegates here. The card
 * constructor may replace the product's defaultVariant by the variant at the given index; an index
 * out of range keeps the product unchanged.
 */
class ProductDetail(
    confState: ConfState,
    source: ProductSource,
    val allowUnavailableItems: Boolean = false,
    val standalone: Boolean = true,
    val maxQuantity: Int? = null,
    val initialMediaIndex: Int? = null,
) : ShopScreen(confState) {

    val conf: ConfState = confState
    /**
     * Stays false until the first onVariantSelected and is never reset here. Only that first call,
     * when allowUnavailableItems is set, keeps the variant's own default size even if it is
     * unavailable.
     */
    var variantSelected = false
    var currentVariant: Variant? = null
    /**
     * Only a Product source is shown at once; references and wish list products leave this null
     * until their loader sets it.
     */
    var product: Product? = when (source) {
        is ProductReference -> null
        is Product -> source
        is WishListProduct -> null
        else -> null
    }
    val bagHandler: BagHandler
    val linkHandler: ProductLinkHandler
    override val events: EventChannel
    val quantity: QuantityPicker
    val stockAlert: StockAlert
    val labelsText: HtmlText
    val gallery: Gallery
    val wishListButton: WishListButton
    val variantSelection: SelectionList<Variant>
    val itemSelection: SelectionList<Item>
    val csrList: ComponentList
    val relatedCards: CardList
    val matchingCards: CardList
    val siblingCards: CardList
    val linkSection: LinkSection
    val guideAccordion: Accordion
    val descriptionAccordion: Accordion
    val detailsAccordion: Accordion
    /**
     * Built on first use; in this code that is the delayed unavailable-colour report in
     * onVariantSelected.
     */
    val tracker: ProductTracker by lazy(TrackerFactory)
    val deliveryAccordion: Accordion
    val addToBagButton: ProductActionButton
    val expressButton: ExpressCheckoutButton
    /**
     * Assigned near the end of init, because it is created from the states of all the components
     * built before it.
     */
    override val view: ProductDetailView
    val cardListener: CardListener

    /** The add-to-bag button and the wish list heart, as the size handler binds them. */
    val cartButton: ProductActionButton get() = addToBagButton
    val wishButton: WishListButton get() = wishListButton

    /** The express button follows the product the add-to-bag button holds (the picked size). */
    fun syncSelectionToCart() = expressButton.bindProduct(addToBagButton.product)

    /**
     * Opens the page's links: shop pages in the app (the size guide in a web page); the others go
     * to [QueryListener], the view's search (the browser).
     */
    val cartState = Linker(confState, this, QueryListener(this))

    /** The page's view, as its handlers name it. */
    val presenter: ProductDetailView get() = view

    /** The page's product repository: the products fetched and recorded as seen, the basket's operation. */
    val repository: ProductDetailModel get() = productRepository

    /** A page shown inside another screen (not [standalone]) shows the products tapped in it in place. */
    val readOnly: Boolean get() = !standalone

    /** The link the page shares (its share button sets it to the shown colour's page). */
    val shareUrl = ShareUrl(this)

    /** The page's dialog, in which a "poisson" operation of the basket shows (StockItemRow). */
    val snackbar: StockAlert get() = stockAlert

    /** The page's media pager. */
    val mediaBlock: Gallery get() = gallery

    /** The colour shown, null until a product is. */
    val selectedVariant: Variant? get() = currentVariant

    /** A page opened on a full product. */
    constructor(cart: ConfState, product: Product) : this(cart, product as ProductSource)

    /** A page opened from a country state given as its navigation or config result. */
    constructor(cart: state.ConfigResult, product: Product) : this(cart as ConfState, product as ProductSource)

    /** A page on a full product that may allow unavailable sizes, with a maximum quantity. */
    constructor(cart: ConfState, product: Product, allowUnavailableItems: Boolean, maxQuantity: Int?, initialMediaIndex: Int?) :
        this(cart, product as ProductSource, allowUnavailableItems, true, maxQuantity, initialMediaIndex)

    /**
     * A page opened from a product card: on the colour at position [variantId] (the product's
     * selected one when absent) and the gallery at [initialQuantity], the card's gallery position.
     */
    constructor(cart: ConfState, product: Product, variantId: Int?, initialQuantity: Int?) : this(
        cart,
        (variantId?.let { product.variants.getOrNull(it) }?.let { product.copy(defaultVariant = it) } ?: product) as ProductSource,
        false,
        true,
        null,
        initialQuantity,
    )

    /**
     * The order matters: view must exist before onVariantSelected runs, since that method calls
     * view.setHeader and the visibility setters. cardListener must be set before the product cards
     * are built.
     */
    init {
        // The same listener is handed to the view factory and also added to the view through
        // ListenerHost.
        val listener = ProductDetailListener(this)
        val bagCallback = BagResultCallback(this)
        bagHandler = BagHandler(confState, this, bagCallback)
        linkHandler = ProductLinkHandler(this)
        events = EventChannel()
        quantity = QuantityPicker()
        stockAlert = StockAlert()
        labelsText = HtmlText(11, shopTheLookTitle, true, null, ProductVariantsAction(this))
        gallery = Gallery(null, GalleryPageHandler(this))
        // Starts from the raw source; updateWishList later swaps in a product copy pinned to the
        // chosen colour and size.
        wishListButton = WishListButton(source, null)
        // With no product yet, the colour picker starts empty and nothing is selected; loadProduct
        // and updateProduct refill it.
        variantSelection = SelectionList(
            null,
            product?.variants ?: emptyList(),
            VariantTitle,
            null,
            VariantImage,
            false,
            VariantSelectedHandler(this),
        )
        variantSelection.select(product?.defaultVariant)
        itemSelection = SelectionList(
            null,
            product?.defaultVariant?.items ?: emptyList(),
            ItemTitle,
            ItemDisabled,
            ItemSubtitle,
            false,
            ItemSelectedHandler(this),
        )
        itemSelection.select(product?.defaultVariant?.defaultItem)
        csrList = ComponentList(listOf())
        // The three card lists start empty; showRelatedProducts, onVariantSelected and
        // updateSiblingVariants fill them.
        relatedCards = CardList(0)
        matchingCards = CardList(0)
        siblingCards = CardList(0)
        val strings = App.strings
        linkSection = LinkSection(this, strings.linkSectionTitle, product?.url, ShareClickHandler(this))
        // The guide is hidden when the product has no guide URL or has none yet; loadProduct and
        // updateProduct re-evaluate it.
        guideAccordion = Accordion(
            strings.guideTitle, null, product?.guideUrl.isNullOrEmpty(), false, false, null, GuideClickHandler(this)
        )
        descriptionAccordion = Accordion(
            strings.descriptionTitle, null, true, false, false, DescriptionExpandHandler(this), null
        )
        val current = product
        // A grouped product gets an expanded, fixed details section; a non-grouped one gets a
        // toggleable section. onVariantSelected applies the same rule again.
        detailsAccordion = Accordion(
            strings.detailsTitle,
            null,
            false,
            current != null && !current.grouped,
            current?.grouped ?: false,
            DetailsExpandHandler(this),
            null,
        )
        deliveryAccordion = Accordion(
            strings.deliveryTitle, null, true, false, false, DeliveryExpandHandler(this), null
        )
        addToBagButton = ProductActionButton(quantity, false, null, maxQuantity)
        // Express checkout availability is read once here and not re-checked when the product
        // changes.
        expressButton = ExpressCheckoutButton(quantity, productService.isExpressCheckoutAvailable(), maxQuantity)
        // With no product, the header starts as empty strings until onVariantSelected sets a real
        // one.
        val header = product?.defaultVariant?.toHeader() ?: ProductDetailView.Header("", "", null, null, "", "")
        val shown = product
        // The colour cards are shown only for a grouped product with at least two colours, the
        // same test updateSiblingVariants uses.
        val showVariants = shown != null && shown.grouped && shown.variants != null && shown.variants.size >= 2
        view = App.views.createProductDetailView(
            this,
            addToBagButton.state,
            expressButton.state,
            quantity.state,
            gallery.pager,
            variantSelection.visibility,
            itemSelection.visibility,
            csrList.state,
            stockAlert.state,
            linkSection.state,
            events.flow,
            relatedCards.state,
            matchingCards.state,
            siblingCards.state,
            deliveryAccordion.state,
            descriptionAccordion.state,
            detailsAccordion.state,
            guideAccordion.state,
            labelsText.state as ToggleState,
            wishListButton.state,
            ProductDetailActions(this),
            listener,
            ProductDetailNavigation(this),
            header,
            showVariants,
        )
        cardListener = CardListener(this)
        (view as ListenerHost).addListener(listener)
        // A product already known fills the page now, with tracking on, so a colour that opens
        // with nothing available is reported.
        product?.let {
            onVariantSelected(it.defaultVariant, null, true)
            showRelatedProducts(it)
        }
        // A full product is refreshed, and references and wish list products are loaded. Any other
        // source starts no load and the page stays empty.
        when (source) {
            is ProductReference -> launchTask(block = ReferencedProductLoader(source, this, null))
            is Product -> runTask(ProductRefresher(source, this, null))
            is WishListProduct -> launchTask(block = WishListProductLoader(source, this, null))
        }
        runTask(ProductStateCollector(this, null))
        runTask(BagStateCollector(this, null))
    }

    /**
     * Fetches the product and keeps the shopper's choices where they still fit. The colour is kept
     * by id if the new product still has it, otherwise the default colour is used. The size is
     * kept only if the new colour has the same size and it is available, or unavailable sizes are
     * allowed. For example, with M picked and M now sold out, item is null and onVariantSelected
     * falls back to the first available size.
     */
    suspend fun loadProduct(id: String) {
        val loaded = productService.fetchProduct(id)
        product = loaded
        // This runs against the old colour selection; onVariantSelected rebuilds the sibling cards
        // after the new colour is selected.
        updateSiblingVariants()
        guideAccordion.state.setHidden(product?.guideUrl.isNullOrEmpty())
        variantSelection.setItems(loaded.variants)
        val previousVariant = variantSelection.selected
        val variant = if (previousVariant != null) {
            loaded.variants.firstOrNull { it.id == previousVariant.id } ?: loaded.defaultVariant
        } else {
            loaded.defaultVariant
        }
        variantSelection.select(variant)
        val previousItem = itemSelection.selected
        val item = if (previousItem != null) {
            // Keep the same size when it exists in the new variant and may be selected.
            variant.items.firstOrNull { it.size == previousItem.size && (it.available || allowUnavailableItems) }
        } else {
            null
        }
        // Tracking is off, so a reload does not report the colour as unavailable again.
        onVariantSelected(variant, item, false)
        showRelatedProducts(loaded)
        // The service is told only after the page shows the loaded product.
        productService.onProductLoaded(loaded)
    }

    /**
     * Shows [product] on its default colour (null clears the page's product: the add buttons then
     * hold none).
     */
    fun updateProduct(product: Product?) {
        this.product = product
        if (product == null) {
            addToBagButton.bindProduct(null)
            expressButton.bindProduct(null)
            return
        }
        // Unlike loadProduct, this drops the previous colour and size and always returns to the
        // product's defaults, without tracking.
        updateSiblingVariants()
        guideAccordion.state.setHidden(product.guideUrl.isNullOrEmpty())
        variantSelection.setItems(product.variants)
        variantSelection.select(product.defaultVariant)
        onVariantSelected(product.defaultVariant, null, false)
        showRelatedProducts(product)
    }

    /**
     * Falls back to the product's default colour and that colour's default size. If either is
     * still missing, the heart keeps its previous product.
     */
    fun updateWishList() {
        val variant = variantSelection.selected ?: product?.defaultVariant
        val item = itemSelection.selected ?: variant?.defaultItem
        if (variant != null && item != null) {
            wishListButton.product = product?.copy(defaultVariant = variant.copy(defaultItem = item))
            wishListButton.update()
        }
    }

    /** Same as onVariantSelected, under the name the variant picker's handler calls. */
    fun bindVariant(variant: Variant, item: Item?, track: Boolean) = onVariantSelected(variant, item, track)

    /**
     * Refreshes every section that depends on the colour, in this order: gallery, size picker,
     * description, delivery, CSR items, header, details, bound product, unavailable report, labels
     * and matching cards.
     */
    fun onVariantSelected(variant: Variant, item: Item? = null, track: Boolean = true) {
        // Each colour change reopens the gallery at initialMediaIndex, or at 0 when it is null,
        // not only the first one.
        gallery.setMedias(initialMediaIndex ?: 0, variant.medias)
        currentVariant = variant
        // The sibling cards leave out the colour selected in variantSelection, not currentVariant.
        updateSiblingVariants()
        val variantItems = variant.items
        itemSelection.setItems(variantItems)
        // The size picker is hidden when the colour has one size or none.
        itemSelection.visibility.setVisible(variantItems.size > 1)
        val defaultItem = variant.defaultItem
        // Suppose the items are S (unavailable, the default) and M (available). On the first call
        // with allowUnavailableItems set, S is picked. Otherwise the passed item wins, then M as
        // the first available size. If no size were available, S would be picked as the first
        // item.
        if (!variantSelected && allowUnavailableItems) {
            itemSelection.select(defaultItem)
        } else {
            itemSelection.select(
                item ?: variantItems.filter { it.available }.firstOrNull() ?: variantItems.firstOrNull()
            )
        }
        variantSelected = true

        val description = variant.description
        // The description section exists only for a non-blank description. It then holds the
        // description with any note, an optional composition section, and an additional-info text
        // that is an empty string when the info is blank.
        val descriptionComponents = if (description != null && !description.isBlank()) {
            val note = variant.descriptionNote
            val descriptionText = HtmlText(
                description + if (note != null && !note.isBlank()) {
                    "\n<br/><br/>\n" + App.strings.descriptionNoteLabel + " " + note
                } else {
                    ""
                },
                linkHandler,
            )
            val fabric = variant.fabric
            val lining = variant.lining
            val trims = variant.trims
            val padding = variant.padding
            val upper = variant.upper
            val sole = variant.sole
            val percentage = variant.recycledPercentage
            val certified = variant.certified
            // The composition section appears when any of the eight fields is set. For example,
            // only recycledPercentage = 0 still shows it, but with just the packaging text, since
            // neither the material lines nor the eco text apply.
            val compositionAccordion =
                if (arrayOf<Any?>(fabric, lining, trims, padding, upper, sole, percentage, certified).any { it != null }) {
                    val strings = App.strings
                    // Only the six material fields feed the composition lines; each one that is
                    // null is left out.
                    val compositionText = if (arrayOf(fabric, lining, trims, padding, upper, sole).any { it != null }) {
                        HtmlText(
                            listOfNotNull(
                                "<b>" + strings.compositionTitle + "</b>",
                                if (fabric != null) strings.fabricLabel + " " + fabric else null,
                                if (lining != null) strings.liningLabel + " " + lining else null,
                                if (trims != null) strings.trimsLabel + " " + trims else null,
                                if (padding != null) strings.paddingLabel + " " + padding else null,
                                if (upper != null) strings.upperLabel + " " + upper else null,
                                if (sole != null) strings.soleLabel + " " + sole else null,
                            ).joinToString("\n<br/>\n"),
                            linkHandler,
                        )
                    } else {
                        null
                    }
                    // The eco block needs a positive percentage or certified == true. A null
                    // certified counts as false.
                    val ecoText = if (percentage != null && percentage > 0 || certified == true) {
                        HtmlText(
                            listOfNotNull(
                                "<b>" + strings.ecoTitle + "</b>",
                                if (percentage != null) strings.recycledPercentageFormat.format(percentage) else null,
                                if (certified == true) strings.certifiedLabel else null,
                            ).joinToString("\n<br/>\n"),
                            linkHandler,
                        )
                    } else {
                        null
                    }
                    // Every composition section ends with this fixed packaging text and link.
                    val packagingText = HtmlText(
                        "<b>" + strings.packagingTitle + "</b>\n<br/>\n" + strings.packagingText +
                            "\n<br/>\n<a href=\"https://www.shop.example/fr/guide-emballage\">https://www.shop.example/fr/guide-emballage</a>",
                        linkHandler,
                    )
                    Accordion(strings.compositionSectionTitle, hidden = false).apply {
                        setContent(listOfNotNull(compositionText, ecoText, packagingText))
                    }
                } else {
                    null
                }
            val info = variant.additionalInfo
            listOfNotNull(
                descriptionText,
                compositionAccordion,
                HtmlText(
                    if (info != null && !info.isBlank()) "\n" + App.strings.additionalInfoLabel + "<br/>" + info else "",
                    linkHandler,
                ),
            )
        } else {
            null
        }
        // The section is hidden and emptied together, so a previous colour's text does not remain.
        descriptionAccordion.setContent(descriptionComponents ?: emptyList())
        descriptionAccordion.state.setHidden(descriptionComponents == null)

        val delivery = variant.deliveryText
        val deliveryText = if (delivery != null && !delivery.isBlank()) HtmlText(delivery, linkHandler) else null
        deliveryAccordion.setContent(if (deliveryText == null) emptyList() else listOf(deliveryText))
        deliveryAccordion.state.setHidden(deliveryText == null)

        val csrs = variant.csrs
        // At most the first five CSR entries are shown.
        csrList.setItems(if (csrs != null) csrs.take(5).map { CsrItem(it) } else emptyList())

        view.setHeader(variant.toHeader())
        val grouped = product?.grouped == true
        detailsAccordion.state.setExpanded(grouped)
        val current = product
        // Applies the same grouped/non-grouped rule as init for each colour.
        detailsAccordion.setToggleable(current != null && !current.grouped)
        // Only the non-blank parts of details and extraDetails are shown, so the section can end
        // up empty.
        detailsAccordion.setContent(
            listOfNotNull(
                variant.details.takeIf { !it.isBlank() }?.let { HtmlText(it, linkHandler) },
                variant.extraDetails.takeIf { !it.isBlank() }?.let { HtmlText(it, linkHandler) },
            )
        )

        // Pins the picked size, or the colour's default size, into a copy of the product. It is
        // null while product is null, which unbinds both buttons.
        val selectedProduct = product?.copy(
            defaultVariant = variant.copy(defaultItem = itemSelection.selected ?: defaultItem)
        )
        addToBagButton.bindProduct(selectedProduct)
        expressButton.bindProduct(selectedProduct)
        updateWishList()

        // Report a variant without any available item once the screen has settled.
        if (track && !(variant.inStock && variantItems.any { it.available })) {
            runTask {
                delay(1000L)
                tracker.trackUnavailable(variant)
            }
        }

        // The labels text is hidden when the colour has no media variants.
        labelsText.setHidden(variant.mediaVariants.isNullOrEmpty())
        matchingCards.setCards(
            variant.matchingProducts.map {
                ProductCard(it, this, null, false, true, cardListener, cardListener, null)
            }
        )
        val shown = product
        // Matching cards show only for a grouped product with at least two of them.
        view.setMatchingVisible(shown != null && shown.grouped && matchingCards.cards.size >= 2)
    }

    /**
     * The related section is visible only when there is at least one related card.
     */
    fun showRelatedProducts(product: Product) {
        relatedCards.setCards(
            product.relatedProducts.map {
                ProductCard(it, this, null, false, false, cardListener, cardListener, null)
            }
        )
        view.setRelatedVisible(relatedCards.cards.isNotEmpty())
    }

    /**
     * Builds one card per colour other than the selected one. Each card holds a product copy set
     * to that colour. It does nothing while no product is known.
     */
    fun updateSiblingVariants() {
        val current = product ?: return
        val variants = current.variants
        view.setVariantsVisible(current.grouped && variants.size >= 2)
        val cards = if (variants != null) {
            variants.mapNotNull { variant ->
                if (variant.id != variantSelection.selected?.id) {
                    ProductCard(
                        current.copy(defaultVariant = variant),
                        this,
                        events,
                        true,
                        false,
                        { picked: Product ->
                            variantSelection.select(picked.defaultVariant)
                            // A tapped colour runs with tracking on and no size, so the first
                            // available size is picked.
                            onVariantSelected(picked.defaultVariant)
                            view.onVariantPicked()
                            // Returns true from the card callback after the view has been told a
                            // colour was picked.
                            true
                        },
                        null,
                        null,
                    )
                } else {
                    null
                }
            }
        } else {
            emptyList()
        }
        siblingCards.setCards(cards)
    }
}

/**
 * Maps a variant to the page header fields. The old price is formatted in the variant's currency
 * only when originalPrice is set; otherwise it is null.
 */
fun Variant.toHeader(): ProductDetailView.Header {
    val oldPrice = originalPrice
    return ProductDetailView.Header(
        name,
        price.asPrice(currency),
        if (oldPrice != null) oldPrice.asPrice(currency) else null,
        subtitle,
        details,
        extraDetails,
    )
}
