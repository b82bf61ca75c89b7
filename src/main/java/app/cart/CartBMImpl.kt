/*
 * Keeps a shopping cart in step with a remote cart API. add and removeCartItem send a request and
 * then replace the cart in cartState with the returned contents, so cartState is the state the
 * other methods read afterwards. Those requests run through executeWithErrorHandling, which
 * swallows HTTP errors (clearing the global user on a 404) and rethrows any other exception. Gift
 * selection for an operation removes a conflicting gift before adding the chosen one. Order
 * validation waits, reloads orders, reports analytics and then clears the cart on rootState.
 */
package app.cart

import app.cache2.CacheNamespace
import app.cache2.CacheProvider.globalStore
import app.checkout.model.Operation
import app.checkout.model.PaymentResult
import values.DateValue
import logging.ErrorLogger as ErrorLog
import session.ApiSession
import app.state.CartContext
import app.state.CartState
import app.state.ConnectedConfState
import net.HttpException
import app.state.RootState
import com.google.firebase.perf.util.a_2
import com.misavo.models.cart.DonationArticle
import com.misavo.models.cart.PaymentMethod
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.states.globalRootState
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import store.api.CartApi
import tracking.SegmentTracker
import tracking.ShopTracker

class CartBMImpl(
    namespace: String,
    val rootState: RootState,
    val cartState: CartState
) : CacheNamespace(namespace) {

    /**
     * updateCart returns and clears this value. While it is non-null, updateCart refreshes the
     * cart even when force is false.
     */
    var pendingMessage: String? = null

    /**
     * These dependencies are resolved once, at construction. If a_2.a is null, the !! makes
     * construction throw a NullPointerException.
     */
    internal val cartApi: CartApi = a_2.a!!.get(CartApi::class)
    private val analytics: ShopTracker = a_2.a!!.get(ShopTracker::class)
    private val cartTracker: SegmentTracker = a_2.a!!.get(SegmentTracker::class)

    /**
     * Maps product codes to variants for tracking. The map is persisted in the global store and
     * starts as an empty map when nothing has been saved.
     */
    val trackingVariantStore: ValueCache<Map<String, Variant>> = ValueCache(
        name = "MAP_CODE_VARIANT_TRACKING",
        valueSerializer = MapSerializer(String.serializer(), Variant.serializer()),
        cache = globalStore,
        initialDefaultValue = mutableMapOf(),
    )

    suspend fun add(
        context: CartContext,
        codes: List<String>,
        isGift: Boolean,
        customization: CustomizationSelection?,
        operationId: Long?
    ): Unit = executeWithErrorHandling {

        // An absent customization turns every customization field into an empty string rather than
        // null. isGift is sent as lastMinute.
        val infos = cartApi.addProduct(
            productIds = codes,

            lastMinute = isGift,

            messages = customization?.message.orEmpty(),
            color = customization?.color.orEmpty(),
            position = customization?.position.orEmpty(),
            type = customization?.type.orEmpty(),
            format = customization?.format.orEmpty(),

            campaignId = operationId,
            country = context.country,
            orderId = cartState.uuid
        )

        // The server's answer replaces the whole local cart, so local edits made since the request
        // started are overwritten.
        cartState.setCart(infos.toCart())
    }

    suspend fun addDonationArticle(
        context: CartContext,
        donationArticle: DonationArticle
    ) {
        donationArticle.variant?.let {
            addTrackingVariantData(it.code, it)
        }

        // The amount is the change in totalTTC across the add. For example, 30.00 before and 35.00
        // after tracks 5.00. If add swallowed an HTTP error, the cart is unchanged and 0 is
        // tracked.
        val previousCart = cartState.cart.totalTTC
        add(
            context = context,
            codes = listOf(donationArticle.ean),
            isGift = false,
            customization = null,
            operationId = null
        )
        val amount = cartState.cart.totalTTC - previousCart

        cartTracker.trackTotebagAdded(cartState.cart, amount)
    }

    suspend fun addTrackingVariantData(code: String, variant: Variant) {
        // Copies the stored map, then puts or replaces the entry for code before saving. Two
        // concurrent calls can each load the same map, and the last save wins.
        val newVal = trackingVariantStore.load()
            .toMutableMap()
            .apply { this[code] = variant }
            .toMap()
        trackingVariantStore.save(newVal)
    }

    suspend fun getOperations(context: CartContext, session: ApiSession): List<Operation> {
        // When the cart already carries operations, no request is made and an empty list is
        // returned.
        if (cartState.cart.operations.isNotEmpty()) {
            return emptyList()
        }

        // A failed fetch and a failed mapping are handled separately. Both log the error and
        // return an empty list instead of throwing.
        val ops = try {
            cartApi.getOperations(context.country, session, cartState.uuid)
        } catch (ex: Exception) {
            ErrorLog.error("pb à la récupération de l'opération", ex)
            return emptyList()
        }
        return try {
            ops.map {
                val products = it.products.map { m ->
                    m.toProductFromSearch(context.country.isoCurrency, null)
                }
                Operation(
                    id = it.id,
                    title = it.title,
                    name = it.name,
                    description = it.description,
                    subDescription = it.validationText,
                    cancelLabel = it.cancelationText,
                    articles = products,
                    displayOnly = it.displayOnly,
                    withChoice = it.withChoice
                )
            }
        } catch (ex: Exception) {
            ErrorLog.error("pb à la récupération de l'opération", ex)
            emptyList()
        }
    }

    suspend fun removeCartItem(context: CartContext, item: ProductCartItem): Unit =
        executeWithErrorHandling {
            // Removal is a setQuantity request with quantity 0, and the returned cart replaces the
            // local one.
            val infos = cartApi.setQuantity(
                country = context.country,
                orderId = cartState.uuid,
                productId = item.id,
                quantity = 0
            )
            cartState.setCart(infos.toCart())
        }

    suspend fun setGift(
        context: CartContext,
        operation: Operation,
        product: Product
    ) {
        val codeToSet = product.selectedVariant.selectedItem.ean

        val codesInOperation = operation.articles.map {
            it.selectedVariant.selectedItem.ean
        }.toSet()

        // Only one gift per operation is expected: find returns the first gift item whose ean
        // belongs to this operation.
        val existingGift = cartState.cart.items.find {
            it.isGift && codesInOperation.contains(it.ean)
        }

        // Example: gift X is in the cart and Y is chosen, so X is removed and then Y is added.
        // When X is chosen again, nothing changes. With no existing gift, the null-safe comparison
        // is false and the add proceeds.
        if (existingGift != null && existingGift.ean != codeToSet) {
            removeCartItem(context, existingGift)
        }

        if (existingGift?.ean == codeToSet) return

        add(
            context = context,
            codes = listOf(product.selectedVariant.selectedItem.ean),
            isGift = false,
            customization = null,
            operationId = operation.id
        )
    }

    suspend fun setGift(
        context: CartContext,
        operation: Operation
    ) {
        // first() throws NoSuchElementException when the operation has no articles. The first
        // article's ean only decides whether the current gift is kept.
        val codeToSet = operation.articles.map {
            it.selectedVariant.selectedItem.ean
        }.first()

        val codesInOperation = operation.articles.map {
            it.selectedVariant.selectedItem.ean
        }.toSet()

        val existingGift = cartState.cart.items.find {
            it.isGift && codesInOperation.contains(it.ean)
        }

        if (existingGift != null && existingGift.ean != codeToSet) {
            removeCartItem(context, existingGift)
        }

        if (existingGift?.ean == codeToSet) return

        // Every distinct article code of the operation is added in one request, not just
        // codeToSet.
        add(
            context = context,
            codes = collectProductCodes(operation).toList(),
            customization = null,
            isGift = false,
            operationId = operation.id
        )
    }

    suspend fun setValidatedOrder(
        state: ConnectedConfState,
        givingToken: String? = null,
        pspReference: String? = null,
        merchantReference: String? = null,
        paymentMethod: PaymentMethod
    ) {
        val ordersBM = state.bm.ordersPager

        // Snapshot of the orders already paged in. It is taken before the wait so that the orders
        // that are new after the reload can be told apart.
        val ordersBeforeReload = ordersBM.pager.current()?.items.orEmpty()

        // wait 2s before reloading the orders
        delay(2000L)

        // fetchAll(0L) reloads from the start. When nothing was loaded before, every loaded order
        // counts. Otherwise orders already present, as compared by equality, are dropped.
        val ordersList = ordersBM.fetchAll(0L)

            .let { allLoadedOrders ->
                val ordersBeforeReloadSet = ordersBeforeReload.toSet()

                if (ordersBeforeReloadSet.isEmpty()) {
                    allLoadedOrders.toList()
                } else {
                    allLoadedOrders.filter { it !in ordersBeforeReloadSet }
                }
            }

        val usedCredit = !cartState.cart.credits.isEmpty()
        val todayDate = DateValue.now()

        // totalPrice is divided by 100.0, so 2599 becomes 25.99. The amount is null when
        // ordersList is empty.
        analytics.trackProperties(

            ShopTracker.EventProperty.PriceProperty(
                "last_order_amount",
                ordersList.firstOrNull()?.totalPrice?.div(100.0)
            ),
            ShopTracker.EventProperty.ObjectProperty(
                "last_order_date",
                todayDate
            )
        )

        // first_order_date is sent only when the snapshot size equals the size of ordersList.
        if (ordersBeforeReload.size == ordersList.size) {
            analytics.trackProperties(
                ShopTracker.EventProperty.ObjectProperty(
                    "first_order_date",
                    todayDate
                )
            )
        }

        analytics.trackEvent("validated_purchase", null)

        // Sums totalPrice over ordersList without the division by 100 used above.
        analytics.trackAmount(ordersList.sumOf { it.totalPrice })

        if (usedCredit) analytics.trackEvent("used_credit", null)

        cartTracker.trackOrdersLoaded(ordersList)

        val cartBM = rootState.cartBusiness
        // tryEmit does not suspend. The confirmation is emitted before rootState's cart is
        // cleared.
        cartBM.cartState.tryEmit(
            PaymentResult.Confirmation(
                givingToken,
                pspReference, merchantReference, paymentMethod
            )
        )
        rootState.setCart(null)
    }

    /** Re-adds a removed line, with the same error handling. */
    internal suspend fun executeWithErrorHandling(block: RestoreCartItemContinuation) = executeWithErrorHandling { block() }

    /**
     * HTTP errors are swallowed whatever their status, so callers continue with the cart
     * unchanged. A 404 also clears the user on the global root state. Any other exception,
     * including coroutine cancellation, is rethrown.
     */
    internal suspend fun executeWithErrorHandling(block: suspend () ->Unit) {
        try {
            block()
        } catch (ex: Exception) {
            when (ex) {
                is HttpException -> {
                    when (ex.statusCode) {
                        404 -> run {
                            val rootState = globalRootState()
                            rootState.setUser(null)
                        }
                        else -> {
                        }
                    }
                }
                else -> throw ex
            }
        }
    }

    suspend fun updateCart(
        state: ConnectedConfState,
        force: Boolean
    ): String? {
        // Without a pending message or force, no request is made and null is returned.
        if (pendingMessage == null && !force) return null
        executeWithErrorHandling {
            val infos = cartApi.getCart(
                country = state.config.country,
                apiSession = state.session,
                service = cartState.uuid
            )

            cartState.setCart(infos.toCart())
        }
        // The message is read after the refresh and then cleared, so each message is returned only
        // once.
        val message = pendingMessage
        pendingMessage = null
        return message
    }

    companion object {
        /**
         * Duplicate eans collapse. Articles with eans A, B and A give {A, B}.
         */
        internal fun collectProductCodes(operation: Operation): Set<String> {
            val products = operation.articles
            val eans = products.map { p ->
                p.selectedVariant.selectedItem.ean
            }
            return eans.toSet()
        }
    }
}
