package app.shop

import app.screens2.ItemDelegate

/*
 * The view parts of the product page under the names ProductDetailScreen.destroyViews releases
 * them by.
 */

/** Several view proxies released together. */
class PartViews(private vararg val parts: ItemDelegate<*>?) {
    fun destroyViews() = parts.forEach { it?.release() }
}

fun ItemDelegate<*>.destroyViews() = release()

/** The slides of the gallery. */
val ProductDetail.galleryIndicator: ItemDelegate<*> get() = gallery.indicator

/** The header (name, price) and top bar (back, share) are part of the page view itself. */
val ProductDetail.titleView: ItemDelegate<*> get() = view.fragment
val ProductDetail.priceView: ItemDelegate<*> get() = view.fragment
val ProductDetail.toolbar: ItemDelegate<*> get() = view.fragment
val ProductDetail.closeButton: ItemDelegate<*> get() = view.fragment

val ProductDetail.colorPicker: ItemDelegate<*> get() = variantSelection.visibility
val ProductDetail.sizePicker: ItemDelegate<*> get() = itemSelection.visibility
val ProductDetail.addToCartButton: ItemDelegate<*> get() = addToBagButton.state

/** The wishlist heart (its name in the page is wishListButton). */
val ProductDetail.wishlistButton get() = wishListButton

/** Customisation opens its own screen (CustomizeProduct); the page has no customisation view. */
val ProductDetail.customizationView: ItemDelegate<*>? get() = null

val ProductDetail.descriptionView: ItemDelegate<*> get() = descriptionAccordion.state.section
val ProductDetail.compositionView: ItemDelegate<*> get() = detailsAccordion.state.section
val ProductDetail.deliveryView: ItemDelegate<*> get() = deliveryAccordion.state.section
val ProductDetail.sizeGuideButton: ItemDelegate<*> get() = guideAccordion.state.section

/** "Behind the label" button, CSR badges and the loader. */
val ProductDetail.careView: PartViews get() = PartViews(labelsText.state, csrList.state, events.flow)

/** "Complete the look", "other sizes" and "our variations" cards. */
val ProductDetail.recommendations: PartViews get() = PartViews(relatedCards.state, matchingCards.state, siblingCards.state)

/** The "last seen" section, which also carries the page's share link. */
val ProductDetail.shareButton: ItemDelegate<*> get() = linkSection.state

/** The last-minute add button, which turns into a stock-alert button for a size out of stock. */
val ProductDetail.stockAlertButton: ItemDelegate<*> get() = expressButton.state
