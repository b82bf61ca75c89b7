/*
 * Turns app events into named analytics events with key/value property lists and passes them to
 * the wrapped OrderTracker through trackItems, trackCartItems or trackOrder. Most methods build
 * their properties from the helpers in the companion object (trackingData, variantData and the
 * cart and content properties), then send them through trackEvent or track, which put the common
 * site and default properties in front. trackScreen updates the navigation state in navPath and
 * contentType, and later events read it. paymentMethod is kept from the payment step for later
 * checkout events. Several methods read app state at the moment they are called, and some launch
 * work on Dispatchers.Default, so the caller returns before the event is sent.
 */
package tracking

import com.misavo.models.Order
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.config.Country
import com.misavo.models.delivery.DeliverySelection
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import values.DateValue
import com.misavo.states.appState

import io.ktor.client.plugins.ResponseException

import kotlin.time.DurationUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

import logging.Logger
import app.network.ApiException

/**
 * Holds mutable navigation and payment state with no synchronization, so it depends on callers
 * updating and reading it in event order.
 */
class SegmentInterfaceImpl(private val segment: OrderTracker) : SegmentTracker {

    /**
     * Set by trackPaymentInfoEntered and reused by trackCheckoutStepCompleted and trackOrdersLoaded, so those
     * events carry the method chosen at the payment step. It stays null until that step runs.
     */
    private var paymentMethod: String? = null
    /**
     * Fixed pairs that withCommonProperties places after the site properties and before each
     * event's own properties.
     */
    private val defaultProperties = listOf(
        "siteBrand" to "northwind",
        "environment" to "prod",
        "platform" to "app-android"
    )
    /**
     * Screens as (title, pageId) pairs from the root to the current screen, kept by trackScreen.
     * navPathString joins the titles, and pageNameProperty takes the last title.
     */
    private var navPath: List<Pair<String, Int>> = listOf()
    /**
     * The breadcrumb of the last screen passed to trackScreen. Events sent before any screen see
     * an empty value.
     */
    private var contentType: String = ""
    private val contentTypePair = "content_type" to "product"

    /**
     * Only forwards the opt-in flag. The other methods keep building and sending events whatever
     * it was set to.
     */
    override fun setEnabled(enabled: Boolean) = segment.setOptedIn(enabled)

    override fun trackWishListProductRemoved(product: WishListProduct) = trackEvent(
        "Product Removed from Wishlist",
        wishListProductData(product, VariantDataSelection.ALL_BUT_STOCK.copy(currency = false), null)
    )

    /**
     * The added quantity is always reported as 1, and the price fields come from the variant
     * through ALL_BUT_STOCK, so productStock is left out.
     */
    override fun trackProductAdded(cart: Cart, clickLiv2h: Boolean, variant: Variant, position: Int?) = trackEvent(
        "Product Added",
        listOfNotNull(
            "event-type" to if (clickLiv2h) "Product page - Livraison Paris 2h" else "Product page",
            emailProperty(),
            "quantity" to 1,
            "cart_id" to cart.number
        ) + variantData(variant, VariantDataSelection.ALL_BUT_STOCK, position)
    )

    /**
     * Does nothing when no user is logged in. Otherwise it fetches the user info and addresses in
     * a fresh coroutine and sends the user id, the resolved email and the first address's postcode
     * (null if there are no addresses) through trackOrder.
     */
    override fun identify() {
        val loggedInState = appState().loggedInState()
        if (loggedInState != null) {
            // The coroutine is not tied to any lifecycle or to the caller, so identify returns at
            // once. Any exception from the fetches is logged and no event is sent.
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    val userId = loggedInState.session.userId
                    val user = loggedInState.bm.userInfosCache.fetch(null)

                    val hashedEmail = segment.resolveName(user.email)
                    val userAddresses = loggedInState.bm.addressRemoteSource.getAddresses(loggedInState.config.country, loggedInState.session)

                    segment.trackOrder(
                        userId,
                        hashedEmail,
                        userAddresses.firstOrNull()?.postcode
                    )
                } catch (e: Exception) {
                    Logger.error("Problème au track identify Segment", e)
                }
            }
        }
    }

    override fun trackGiftCardAdded(amount: Int, recipient: String) = track(
        "Gift Card Added",
        emailProperty(),
        "recipient" to segment.resolveName(recipient),
        "giftcard-amount" to amount,
        "value" to amount
    )

    /**
     * A null cart item still sends the event, with only the common properties.
     */
    override fun trackProductRemoved(cartItem: ProductCartItem?) = trackEvent(
        "Product Removed",
        cartItem?.let {
            listOf(
                "quantity" to it.quantity
            ) + productCartItemData(it, VariantDataSelection.ALL_BUT_STOCK.copy(productStatus = false))
        } ?: emptyList()
    )

    /**
     * Only the label and value flags are set, so the variant's brand, url, currency and status are
     * not sent.
     */
    override fun trackProductSoldOut(soldOutVariant: Variant) = trackEvent(
        "Product sold out",
        listOfNotNull(
            navPathProperty(),
            "nonInterraction" to 1
        ) + variantData(soldOutVariant, VariantDataSelection(label = true, value = true), null)
    )

    override fun trackProductSelected(product: Product, index: Int) = trackEvent(
        "Product Clicked",
        variantData(
            product.selectedVariant,
            VariantDataSelection(brand = true, productStatus = true, url = true, variant = true),
            index
        )
    )

    /**
     * The checkoutType is computed once and sent under both checkoutType and label. totalTTC is
     * sent three times, as productValue, cartValue and value. timeLeft is the gap in whole minutes
     * between the cart's expiry and now, and it is negative once the expiry has passed.
     */
    override suspend fun checkoutCartVariants(cart: Cart, variants: List<Variant>) {
        val checkoutType = cartType(cart)
        track(
            "Cart Viewed",
            "type-contenu" to contentType,
            pageNameProperty(),
            "cart_id" to (appState().cartState()?.cartId ?: ""),
            contentCategoryProperty(variants),
            contentIdsProperty(variants),
            contentNameProperty(variants),
            contentTypePair,
            "productValue" to cart.totalTTC,
            "checkoutType" to checkoutType,
            "cartValue" to cart.totalTTC,
            "timeLeft" to (cart.expirationDate - DateValue.now()).toLong(DurationUnit.MINUTES),
            couponProperty(cart),
            "label" to checkoutType,
            "value" to cart.totalTTC,
            productsProperty(cart.items, VariantDataSelection(brand = true, url = true))
        )
    }

    override fun trackPersonalizationViewed(soldOutVariant: Variant) = trackEvent(
        "Product Personalization Viewed",
        variantData(soldOutVariant, VariantDataSelection(label = true, value = true), null) +
            ("nonInterraction" to 1)
    )

    /**
     * Runs itemAmount in a background coroutine, so the event goes out after this method returns.
     */
    override fun trackQuantityAdded(cartValue: Double, cartItem: ProductCartItem) = launchInBackground {
        itemAmount(cartItem, cartValue, "Quantity Added")
    }

    override fun trackSignUpClick() = track("Sign-up click")

    override fun trackWishListProductAdded(cart: Cart, clickLiv2h: Boolean, wishListProduct: WishListProduct, position: Int?) = trackEvent(
        "Product Added",
        listOfNotNull(
            "event-type" to if (clickLiv2h) "Product page - Livraison Paris 2h" else "Product page",
            emailProperty(),
            "quantity" to 1,
            "cart_id" to cart.number
        ) + wishListProductData(wishListProduct, VariantDataSelection.ALL_BUT_STOCK, position)
    )

    /**
     * The type depends on how many orders fetchAll returns, e.g. 0 gives Prospect, 1 gives New
     * Customer and 3 gives Repeat Customer. A logged-out user counts as 0 orders.
     */
    suspend fun customerTypeProperty(): Pair<String, String> {
        val orders = appState().loggedInState()?.bm?.ordersPager
        // fetchAll may do a network call, which is why this method suspends. Its exceptions reach
        // the caller, trackOrdersLoaded.
        val orderCount = if (orders != null) orders.fetchAll(null).size else 0
        val customerType = when (orderCount) {
            0 -> "Prospect"
            1 -> "New Customer"
            else -> "Repeat Customer"
        }
        return "type_client" to customerType
    }

    override fun trackQuantityRemoved(cartValue: Double, cartItem: ProductCartItem) = launchInBackground {
        itemAmount(cartItem, cartValue, "Quantity Removed")
    }

    /**
     * Must run before trackCheckoutStepCompleted and trackOrdersLoaded so that they can report the
     * method. The stored value is replaced on each call, including by null.
     */
    override fun trackPaymentInfoEntered(cart: Cart, deliverySelection: DeliverySelection?, paymentMethod: String?) {
        // The check ignores case, so "SCHEME" or "scheme" is stored as "Carte Bancaire". Any other
        // value is stored as given.
        this.paymentMethod = if (paymentMethod?.lowercase() == "scheme") "Carte Bancaire" else paymentMethod
        trackEvent(
            "Payment Info Entered",
            listOfNotNull(
                "checkout_id" to cart.number,
                "step" to 3,
                deliverySelection?.let { shippingMethodProperty(it) },
                this.paymentMethod?.let { "payment_method" to it },
                contentCategoryProperty(cart.items),
                contentIdsProperty(cart.items),
                contentNameProperty(cart.items),
                contentTypePair,
                "currency" to cart.isoCurrency,
                "cartValue" to cart.totalTTC,
                couponProperty(cart),
                emailProperty(),
                "type-contenu" to "CheckoutEEC",
                "page-name" to "Payment Method",
                "checkoutType" to cartType(cart)
            )
        )
    }

    override fun trackLatestViewedClick(variant: Variant) = trackEvent(
        "Click latest products viewed",
        variantData(variant, VariantDataSelection(label = true, value = true), null)
    )

    override fun trackProductAddedToWishlist(variant: WishListProduct) = trackEvent(
        "Product Added to Wishlist",
        wishListProductData(variant, VariantDataSelection.ALL_BUT_STOCK, null) + emailProperty()
    )

    /**
     * payment_method appears only after trackPaymentInfoEntered has stored a non-null method.
     * shipping_method appears only when a delivery selection is passed.
     */
    override fun trackCheckoutStepCompleted(step: Int, pageName: String, typeContenu: String, cart: Cart, deliverySelection: DeliverySelection?) = trackEvent(
        "Checkout Step Completed",
        listOfNotNull(
            "checkout_id" to cart.number,
            "page-name" to pageName,
            "type-contenu" to typeContenu,
            "checkoutType" to cartType(cart),
            "cartValue" to cart.totalTTC,
            "step" to step,
            couponProperty(cart),
            deliverySelection?.let { shippingMethodProperty(it) },
            paymentMethod?.let { "payment_method" to it }
        )
    )

    /**
     * Returns null when the item has no code, when there is no cart state, or when the store has
     * no variant under that code.
     */
    override suspend fun findVariantFromCartItem(cartItem: ProductCartItem): Variant? {
        val variantId = cartItem.code ?: return null
        val catalog = appState().cartState()?.cartBM ?: return null
        return catalog.trackingVariantStore.get()[variantId]
    }

    /**
     * cartValue is included only when sendCartValue is true. listOfNotNull drops the null entry
     * otherwise.
     */
    override suspend fun checkoutStepViewed(step: Int, pageName: String, cart: Cart, sendCartValue: Boolean, deliverySelection: DeliverySelection?) = trackEvent(
        "Checkout Step Viewed",
        listOfNotNull(
            "checkout_id" to cart.number,
            "step" to step,
            contentCategoryProperty(cart.items),
            contentIdsProperty(cart.items),
            contentNameProperty(cart.items),
            contentTypePair,
            couponProperty(cart),
            "type-contenu" to "Virtual Page View",
            "page-name" to pageName,
            productsProperty(cart.items, VariantDataSelection(brand = true, url = true)),
            "checkoutType" to cartType(cart),
            if (sendCartValue) "cartValue" to cart.totalTTC else null,
            deliverySelection?.let { shippingMethodProperty(it) }
        )
    )

    override fun trackPersonalizationClosed(soldOutVariant: Variant) = trackEvent(
        "Product Personalization Closed",
        variantData(soldOutVariant, VariantDataSelection(label = true, value = true), null)
    )

    /**
     * Depends on the current cart still being in cart state, and returns without an event when
     * there is none.
     */
    override suspend fun trackOrdersLoaded(orders: List<Order>) {
        // identify only launches its own coroutine, so the identify call is not finished before
        // Order Completed is sent.
        identify()
        val cart = appState().cartState()?.cart() ?: return
        val total = cart.totalTTC
        val tax = cart.taxes
        // Worked example: total 120, tax 20 and shipping 10 give revenue 100 and subtotal 90.
        val revenue = total - tax
        val shipping = cart.shippingTTC
        val shippingAddress = cart.normalDeliveyAddress
        // order_id joins the ids with "_", e.g. orders A1 and B2 give "A1_B2".
        // transactionPaymentType is paymentMethod as stored, and its pair is kept even when the
        // value is null. transactionShippingMethod reads the delivery selection store, not a
        // parameter, and falls back to an empty string when there is no selection.
        trackEvent(
            "Order Completed",
            listOfNotNull(
                "checkout_id" to cart.number,
                "order_id" to orders.joinToString("_", transform = OrderIdMapper),
                "affiliation" to "Online Store Northwind",
                "total" to total,
                "revenue" to revenue,
                "subtotal" to revenue - shipping,
                "shipping" to shipping,
                "tax" to tax,
                "discount" to cart.discountsTotalTTC,
                couponProperty(cart),
                "currency" to cart.isoCurrency,
                contentCategoryProperty(cart.items),
                contentIdsProperty(cart.items),
                contentNameProperty(cart.items),
                contentTypePair,
                "productValue" to total,
                "type-contenu" to "CheckoutEEC",
                "page-name" to "Purchase",
                productsProperty(cart.items, VariantDataSelection(brand = true, url = true)),
                customerTypeProperty(),
                "transactionPaymentType" to paymentMethod,
                "promotionalCampaignCode" to (cart.operations.firstOrNull()?.name ?: ""),
                "transactionShippingMethod" to shippingMethodProperty(
                    appState().cartState()?.deliveryBM?.selectionStore?.get()
                ).second,
                "transactionShippingCountry" to (shippingAddress?.country ?: ""),
                "transactionShippingCity" to (shippingAddress?.city ?: ""),
                emailProperty(),
                "checkoutType" to cartType(cart)
            )
        )
    }

    override fun trackVariantAddedToWishlist(variant: Variant) = trackEvent(
        "Product Added to Wishlist",
        variantData(variant, VariantDataSelection.ALL_BUT_STOCK, null)
    )

    /**
     * The ISO2 code is sent both as country and as label.
     */
    override fun trackCountryChange(country: Country) {
        val code = country.iso2
        track(
            "Change_Country",
            "country" to code,
            "label" to code
        )
    }

    /**
     * Only the first 25 products are reported, using each product's selected variant. Their list
     * index becomes position, shown 1-based by trackingData.
     */
    override fun trackProductListViewed(listName: String, listProducts: ArrayList<Product>) {
        val variants = listProducts.take(25).map { it.selectedVariant }
        val selection = VariantDataSelection(brand = true, productStatus = true, url = true)
        track(
            "Product List Viewed",
            "type-contenu" to "Liste produit",
            "page-name" to "Liste produit",
            "list_id" to listName.lowercase(),
            "category" to listName.lowercase(),
            contentCategoryProperty(variants),
            contentIdsProperty(variants),
            contentNameProperty(variants),
            contentTypePair,
            navPathProperty(),
            "event-type" to "Product List",
            "products" to variants.mapIndexed { index, variant ->
                variantData(variant, selection, index).toMap()
            }
        )
    }

    /**
     * error-type is the HTTP status code only when ex is an ApiException whose cause is a ktor
     * ResponseException, e.g. "404". Any other exception gives an empty value.
     */
    override fun trackError(ex: Exception) {
        Logger.debug("errorPage   ex : $ex")
        val responseException = (ex as? ApiException)?.cause as? ResponseException
        val errorType = responseException?.response?.status?.value?.toString() ?: ""
        track(
            "Error page",
            "type-contenu" to contentType,
            pageNameProperty(),
            "navPath" to navPathString(),
            "error-type" to errorType
        )
    }

    override fun withoutProductPersonalization(variant: Variant) = trackEvent(
        "Without Product Personalization",
        variantData(variant, VariantDataSelection(label = true, value = true), null)
    )

    override fun productAlert(variant: WishListProduct) = trackEvent(
        "Product Alert",
        wishListProductData(variant, VariantDataSelection(label = true, value = true), null)
    )

    override fun clickCountry(iso2: String) = track("Click country", "country" to iso2)

    override fun trackVariantRemoved(variant: Variant) = trackEvent(
        "Product Removed from Wishlist",
        variantData(variant, VariantDataSelection.ALL_BUT_STOCK.copy(currency = false), null)
    )

    override fun productsSearched(title: String, results: ArrayList<Product>) = track(
        "Products Searched",
        "query" to title.lowercase(),
        "result-nb" to results.size,
        emailProperty(),
        navPathProperty()
    )

    /**
     * ALL without productStatus, so stock, currency, url and the other flags are all sent.
     */
    override fun productQuickShopClosed(product: Product, position: Int?) {
        val variant = product.selectedVariant
        val data = variantData(variant, VariantDataSelection.ALL.copy(productStatus = false), position)
        trackEvent(
            "Product Quick Shop Closed",
            listOfNotNull(
                contentCategoryProperty(listOf(variant)),
                contentIdsProperty(listOf(variant)),
                contentNameProperty(listOf(variant)),
                contentTypePair
            ) + data
        )
    }

    /**
     * A root screen resets navPath to that screen alone. A non-root screen whose pageId is already
     * in the path cuts the path back to that entry, and any other screen is appended. Example:
     * [(Home,1),(List,2),(Product,3)] with pageId 2 becomes [(Home,1),(List,2)]. Pages are matched
     * by pageId only, so a new title with a known id is dropped.
     */
    override fun trackScreen(title: String, pageId: Int, breadcrumb: String, isRoot: Boolean) {
        if (!isRoot) {
            // Going back to an already visited page cuts the path after it, otherwise the page is appended
            val visited = navPath.firstOrNull { it.second == pageId }
            if (visited != null) {
                navPath = navPath.slice(0..navPath.indexOf(visited))
            } else {
                navPath = navPath + (title to pageId)
            }
        } else {
            navPath = listOf(title to pageId)
        }
        // Set before the properties are built, so this event's own page-name and navPath already
        // include the new screen.
        contentType = breadcrumb
        val properties = withCommonProperties(
            listOf(
                "breadcrumb" to breadcrumb,
                navPathProperty(),
                "statut-connexion" to if (appState().userState() != null) "Logged" else "UnLogged",
                "type-contenu" to breadcrumb,
                "user-id" to (appState().userState()?.session?.userId ?: ""),
                emailProperty()
            )
        )
        // Screen events go through trackCartItems, not trackItems, but use the same common
        // properties.
        segment.trackCartItems(title, ArrayList(properties))
    }

    override fun searchClick() = track("Search click")

    override fun addPromoCode(code: String, isValid: Boolean) = track(
        "addPromoCode",
        "coupon" to code,
        "label" to code,
        "statut-coupon" to if (isValid) "OK" else "KO"
    )

    override fun trackProductViewed(product: Product, position: Int?) {
        val variant = product.selectedVariant
        val properties = listOfNotNull(
            "type-contenu" to "Page produit",
            pageNameProperty(),
            navPathProperty(),
            emailProperty(),
            "event-type" to "Product page",
            contentCategoryProperty(listOf(variant)),
            contentIdsProperty(listOf(variant)),
            contentNameProperty(listOf(variant)),
            contentTypePair
        )
        // The variant data comes first and the page properties follow. Both stay in the list even
        // if keys repeat.
        trackEvent("Product Viewed", variantData(variant, VariantDataSelection.ALL, position) + properties)
    }

    override suspend fun checkoutStarted(cart: Cart) = track(
        "Checkout Started",
        "type-contenu" to "Virtual Page View",
        "page-name" to "Page panier",
        "value" to cart.totalTTC,
        couponProperty(cart),
        "currency" to cart.isoCurrency,
        "productValue" to cart.totalTTC,
        "checkoutType" to cartType(cart),
        emailProperty(),
        productsProperty(cart.items, VariantDataSelection(brand = true, url = true))
    )

    /**
     * Items without a code, or without a match in the tracking store, are dropped, so the result
     * can be shorter than items and loses their positions.
     */
    override suspend fun variantsFromCarItems(items: List<ProductCartItem>): List<Variant> {
        val catalog = appState().cartState()?.cartBM ?: return emptyList()
        val variants = catalog.trackingVariantStore.get()
        return items.mapNotNull { item -> item.code?.let { variants[it] } }
    }

    override fun trackClickDetails(variant: Variant) = trackEvent(
        "Click details",
        variantData(variant, VariantDataSelection(label = true, value = true), null)
    )

    override fun trackPickupPointSelectionClick() = track(
        "Click Point-relais selection",
        "type-contenu" to contentType,
        pageNameProperty(),
        "nonInterraction" to 1
    )

    override fun trackTotebagAdded(cart: Cart, value: Double) = track(
        "Totebag Added",
        "totebagValue" to value,
        "value" to value,
        "cartValue" to cart.totalTTC
    )

    override fun trackCompleteTheLookClick(variant: Variant) = trackEvent(
        "Click completez le look",
        variantData(variant, VariantDataSelection(label = true, value = true), null)
    )

    override fun trackPersonalizationClicked(variant: Variant) = trackEvent(
        "Product Personalization Clicked",
        variantData(variant, VariantDataSelection(label = true, value = true), null)
    )

    override fun sizeSoldOut(variant: Variant, size: String) {
        val data = variantData(variant, VariantDataSelection(label = true, value = true), null)
        trackEvent(
            "Size sold out",
            listOfNotNull(
                "type-contenu" to contentType,
                pageNameProperty(),
                "nonInterraction" to 1,
                "size" to size
            ) + data
        )
    }

    override fun trackProductShared(variant: Variant) = trackEvent(
        "Product Shared",
        variantData(variant, VariantDataSelection(brand = true, url = true, variant = true), null)
    )

    /**
     * Every event built from a property list goes through here, so the common properties always
     * come first.
     */
    fun trackEvent(event: String, propertiesList: List<Pair<String, Any?>>) =
        segment.trackItems(event, ArrayList(withCommonProperties(propertiesList)))

    /**
     * Same as trackEvent, for callers that pass pairs directly.
     */
    fun track(event: String, vararg properties: Pair<String, Any?>) =
        segment.trackItems(event, ArrayList(withCommonProperties(properties.toList())))

    /**
     * Sends the cart item's tracking data with only label and value, plus the cart value passed
     * in.
     */
    private fun itemAmount(cartItem: ProductCartItem, cartValue: Double, rubric: String) = trackEvent(
        rubric,
        productCartItemData(cartItem, VariantDataSelection(label = true, value = true)) + ("cartValue" to cartValue)
    )

    /**
     * Each call creates a new scope that nothing cancels. Exceptions in block are not caught here.
     */
    private fun launchInBackground(block: suspend () -> Unit) {
        CoroutineScope(Dispatchers.Default).launch { block() }
    }

    /**
     * The result is ordered as site properties (only when a site state exists), then
     * defaultProperties, then the event's properties. Duplicate keys are all kept, because nothing
     * merges the list.
     */
    fun withCommonProperties(propertiesList: List<Pair<String, Any?>>): List<Pair<String, Any?>> {
        val list = defaultProperties + propertiesList
        val siteState = appState().current()
        val siteProperties: List<Pair<String, Any?>> = if (siteState != null) {
            listOf(
                "site" to siteState.site,
                "siteCurrency" to siteState.currency,
                "langue" to siteState.language.lowercase()
            )
        } else {
            emptyList()
        }
        return siteProperties + list
    }

    /**
     * Joins titles with "||", e.g. Home then List gives "Home||List". An empty path gives an empty
     * string.
     */
    private fun navPathString() = navPath.joinToString("||") { it.first }
    fun navPathProperty(): Pair<String, String> = "navPath" to navPathString()
    fun pageNameProperty(): Pair<String, String> = "page-name" to (navPath.lastOrNull()?.first ?: "")
    /**
     * Reads only the cached user info, with no fetch, and falls back to an empty string when the
     * user is logged out or the cache is empty.
     */
    fun emailProperty(): Pair<String, String> {
        val email = appState().loggedInState()?.bm?.userInfosCache?.currentValue()?.value?.email?.let { segment.resolveName(it) }
        return "adresse-email" to (email ?: "")
    }

    companion object {

        /**
         * The provider runs only when condition is true, and a null result adds nothing.
         */
        fun <T> MutableList<T>.addIf(condition: Boolean, provider: () -> T?) {
            if (condition) {
                provider()?.let { add(it) }
            }
        }

        /**
         * Skips the pair when value is null, so missing tracking fields leave out their keys
         * entirely.
         */
        fun MutableList<Pair<String, Any?>>.addIfNotNull(key: String, value: String?) {
            if (value != null) {
                add(key to value)
            }
        }

        /**
         * Example: one item with quantityNormalDelivery 2 and another with quantityLastMinute 1
         * give "Checkout Normal_Checkout 2h". Only last-minute quantities give "Checkout 2h".
         * Anything else, including an empty cart, gives "Checkout Normal".
         */
        fun cartType(cart: Cart): String {
            val hasStandard = cart.items.any { it.quantityNormalDelivery > 0 }
            val hasExpress = cart.items.any { it.quantityLastMinute > 0 }
            return if (hasStandard && hasExpress) "Checkout Normal_Checkout 2h" else if (hasExpress) "Checkout 2h" else "Checkout Normal"
        }

        /**
         * The value is the list's toString form, e.g. "[Shoes, Bags]", or "[]" when no item has a
         * category. Items with no tracking are skipped.
         */
        fun contentCategoryProperty(items: List<Trackable>): Pair<String, String> =
            "content_category" to items.mapNotNull { it.tracking?.category }.toString()

        fun contentIdsProperty(items: List<Trackable>): Pair<String, String> =
            "content_ids" to items.mapNotNull { it.tracking?.legacyId }.toString()

        fun contentNameProperty(items: List<Trackable>): Pair<String, String> =
            "content_name" to items.mapNotNull { it.tracking?.name }.toString()

        /**
         * With no promo code the value is a single space.
         */
        fun couponProperty(cart: Cart): Pair<String, String> =
            "coupon" to (cart.promoCodes.firstOrNull()?.name ?: " ")

        /**
         * Each item becomes a map. toMap keeps the last value for any repeated key, and quantity
         * is added last.
         */
        fun productsProperty(
            items: List<ProductCartItem>,
            sharedData: VariantDataSelection
        ): Pair<String, List<Map<String, Any?>>> = "products" to items.map { item ->
            (productCartItemData(item, sharedData) + ("quantity" to item.quantity)).toMap()
        }

        /**
         * Returns an empty list for an item without tracking data, unlike variantData, which
         * always calls trackingData.
         */
        fun productCartItemData(
            cartItem: ProductCartItem,
            sharedData: VariantDataSelection
        ): List<Pair<String, Any?>> = buildList {
            addAll(cartItem.takeIf { it.tracking != null }?.let { trackingData(it, sharedData, null) } ?: emptyList())
        }

        /**
         * trackingData fields first, then productStatus and productStock, each only if its flag is
         * set.
         */
        fun variantData(
            variant: Variant,
            sharedData: VariantDataSelection,
            position: Int?
        ): List<Pair<String, Any?>> = buildList {
            addAll(trackingData(variant, sharedData, position))
            if (sharedData.productStatus) {
                add("productStatus" to variant.available)
            }
            if (sharedData.productStock) {
                add("productStock" to variant.stock)
            }
        }

        /**
         * The status and stock entries are added only when their flags are set, and only when
         * their providers return a non-null pair.
         */
        fun wishListProductData(
            wishListProduct: WishListProduct,
            sharedData: VariantDataSelection,
            position: Int?
        ): List<Pair<String, Any?>> = buildList {
            addAll(trackingData(wishListProduct, sharedData, position))
            addIf(sharedData.productStatus, ProductStatusAttribute(wishListProduct))
            addIf(sharedData.productStock, ProductStockAttribute(wishListProduct))
        }

        /**
         * Tracking fields that are null are left out. price is always present, and position only
         * when one is given. The currency is read from the current site state and can be null.
         */
        fun trackingData(
            item: Trackable,
            sharedData: VariantDataSelection,
            position: Int?
        ): List<Pair<String, Any?>> {
            val currency = appState().current()?.currency
            return buildList {
                addIfNotNull("product_id", item.tracking?.legacyId)
                addIfNotNull("sku", item.tracking?.ean)
                addIfNotNull("name", item.tracking?.name)
                addIf(sharedData.label && item.tracking?.name != null) { "label" to item.tracking?.name }
                addIf(sharedData.brand && item.tracking?.brand != null) { "brand" to item.tracking?.brand }
                // The stored price is divided by 100, e.g. 2590 becomes 25.9. With no tracking
                // data it is 0.0.
                add("price" to (item.tracking?.price ?: 0.0) / 100)
                // value carries the stored price without the division, e.g. 2590 against a price
                // of 25.9.
                addIf(sharedData.value) { "value" to item.tracking?.price }
                addIf(sharedData.currency) { "currency" to currency }
                if (position != null) {
                    // Positions are 0-based indexes and are reported 1-based, so index 0 is sent
                    // as 1.
                    add("position" to position + 1)
                }
                addIfNotNull("category", item.tracking?.category)
                addIfNotNull("inter_category", item.tracking?.categoryReference)
                addIfNotNull("product_code", item.tracking?.code)
                addIfNotNull("productUUID", item.tracking?.productUuid)
                addIf(sharedData.variant && item.tracking?.name != null) { "variant" to item.tracking?.name }
                addIfNotNull("collection", item.tracking?.collection)
                addIfNotNull("color", item.tracking?.variantColor)
                if (sharedData.url) {
                    addIfNotNull("url", item.tracking?.url)
                }
            }
        }

        /**
         * Joins the normal and last-minute mode ids with "_", e.g. "A_B". If only one is set it is
         * sent alone, and a null selection gives an empty string.
         */
        fun shippingMethodProperty(deliverySelection: DeliverySelection?): Pair<String, String> {
            val selectionMode = deliverySelection?.selectionNormal?.mode?.id
            val addressMode = deliverySelection?.selectionLastMinute?.mode?.id

            return "shipping_method" to listOfNotNull(selectionMode, addressMode)
                .joinToString("_")
        }
    }

    /**
     * Flags that choose which optional fields trackingData, variantData and wishListProductData
     * emit. All are off by default.
     */
    data class VariantDataSelection(
        val brand: Boolean = false,
        val currency: Boolean = false,
        val label: Boolean = false,
        val productStatus: Boolean = false,
        val productStock: Boolean = false,
        val url: Boolean = false,
        val value: Boolean = false,
        val variant: Boolean = false
    ) {
        companion object {
            /**
             * ALL turns on every flag in declaration order, and ALL_BUT_STOCK differs only by
             * dropping productStock.
             */
            val ALL = VariantDataSelection(true, true, true, true, true, true, true, true)
            val ALL_BUT_STOCK = ALL.copy(productStock = false)
        }
    }
}
