/*
 * Gathers one user's account operations for the current country and session: order cancellation,
 * returns, relay points, credits, e-card checks, resell links and profile edits. Most suspend
 * methods read session and config from connectedConfState at call time, call a remote service, and
 * either return the mapped result or write it back into one of the cache fields. Those fields
 * (SerialCache, PagedCacheEntry and PaginatedData) each pair a serializer with the coroutine that
 * reloads them, and all share EXPIRATION_TIME. Wishlist and stock-alert work goes to two helper
 * objects built with the same key and connected state.
 */
package app.cart

import app.alerts.StockAlertManager
import app.alerts.WishListBmImpl
import app.api.orders.AlertServices
import app.api.orders.EcardServices
import app.api.orders.OrderServices
import app.api.orders.ReturnServices
import app.api.orders.ReturnableOrdersServices
import app.api.orders.WishlistServices
import app.api.returns.ReturnMotivesServices
import app.cache2.CacheNamespace
import app.cache2.CacheProvider
import app.cache2.Paged
import app.cache2.fetch
import app.pagination.PaginatedData
import app.state.ConnectedConfState
import app.state.RootState
import values.DateValue
import eans.EanApi
import com.misavo.model.models.jolicode.poshmark.CreatePoshmarkResellResponse
import com.misavo.model.models.jolicode.user.CheckECardResponse
import com.misavo.model.models.oms.returns.ReturnResponse
import java.text.NumberFormat
import java.util.Currency
import com.google.firebase.perf.util.a_2
import com.misavo.model.models.jolicode.cart.delivery.GetRelayPointsResponse
import com.misavo.model.models.jolicode.user.User
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.model.models.oms.returns.toReturn
import com.misavo.models.Order
import com.misavo.models.OrderDetail
import com.misavo.models.cart.Credit
import com.misavo.models.payment.PaymentCard
import com.misavo.models.returns.Motive
import com.misavo.models.returns.Return
import com.misavo.models.returns.ReturnRelayPoint
import com.misavo.models.returns.ReturnableItems
import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.NewReturn
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import store.api.AddressRemoteSource
import store.api.DeliveryServices
import store.api.PaymentApi
import tracking.SegmentTracker
import tracking.ShopTracker
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.PairSerializer

/**
 * The key is handed to CacheNamespace and to both helper managers below, so all of them are built
 * for the same key.
 */
class UserLocalizedBMImpl(
    key: String,
    private val rootState: RootState,
    val connectedConfState: ConnectedConfState,
) : CacheNamespace(key) {

    /**
     * Every service below is fetched by its class from a_2.a while the object is being
     * constructed. Because of the !!, construction throws NullPointerException if a_2.a is null at
     * that moment.
     */
    val paymentApi: PaymentApi = a_2.a!!.get(PaymentApi::class)
    val wishlistServices: WishlistServices = a_2.a!!.get(WishlistServices::class)
    val alertServices: AlertServices = a_2.a!!.get(AlertServices::class)
    val ecardServices: EcardServices = a_2.a!!.get(EcardServices::class)
    val orderReturnMotivesServices: ReturnMotivesServices =
        a_2.a!!.get(ReturnMotivesServices::class)
    val eanApi: EanApi = a_2.a!!.get(EanApi::class)
    val returnableOrdersServices: ReturnableOrdersServices =
        a_2.a!!.get(ReturnableOrdersServices::class)
    val addressRemoteSource: AddressRemoteSource = a_2.a!!.get(AddressRemoteSource::class)
    val orderServices: OrderServices =
        a_2.a!!.get(OrderServices::class)
    val returnServices: ReturnServices = a_2.a!!.get(ReturnServices::class)
    val tracker: ShopTracker = a_2.a!!.get(ShopTracker::class)
    val segmentTracker: SegmentTracker = a_2.a!!.get(SegmentTracker::class)
    val deliveryServices: DeliveryServices = a_2.a!!.get(DeliveryServices::class)

    /**
     * Receives this object's key, connected state, wishlist and EAN services and both trackers, so
     * its calls use the same connected state as the rest of this class.
     */
    val wishListBm = WishListBmImpl(
        key,
        this.connectedConfState,
        this.wishlistServices,
        this.eanApi,
        this.segmentTracker,
        this.tracker
    )

    /** The wishlist manager under the name the wishlist button uses. */
    val wishList: WishListBmImpl get() = wishListBm

    /**
     * Built the same way as the wishlist manager, but with the alert service in place of the
     * wishlist and EAN services.
     */
    val stockAlertManager = StockAlertManager(
        key,
        this.connectedConfState,
        this.alertServices,
        segmentTracker,
        tracker
    )

    companion object {
        // 5 * 60 * 1000 = 300,000, which is five minutes in milliseconds; every cache and the
        // orders pager in this class use it.
        private const val EXPIRATION_TIME = 5 * 60 * 1000L
    }

    /**
     * Reloaded through userInfos(). modifyUser reads the email and the fallback phone from this
     * cache and stores the server's answer back into it.
     */
    val userInfosCache = SerialCache(
        key = "USER_INFOS",
        serializer = User.serializer(),
        provider = CacheProvider.userStore,
        expirationTime = EXPIRATION_TIME,
        coroutine = { userInfos() },
    )

    /**
     * Serializes a map from string keys to lists of string pairs; its loader is a
     * RequiredDhlTimeZoneLambda that holds this object.
     */
    val dhlTimezoneCache = SerialCache(
        key = "DHL_TIMEZONE",
        serializer = MapSerializer(
            String.serializer(),
            ListSerializer(
                PairSerializer(
                    String.serializer(), String.serializer()
                )
            ),
        ),
        provider = CacheProvider.userStore,
        expirationTime = EXPIRATION_TIME,
        coroutine = RequiredDhlTimeZoneLambda(this),
    )

    /**
     * Returns payment cards saved for the user
     */
    val paymentMeansCache = SerialCache(
        key = "PAYMENT_MEANS",
        serializer = ListSerializer(PaymentCard.serializer()),
        provider = CacheProvider.userStore,
        expirationTime = EXPIRATION_TIME,
        coroutine = PaymentCardsCoroutine(this),
    )

    /**
     * Paginated list of the user's orders
     */
    val ordersPager = PaginatedData(
        bm = this,
        elementSerializer = Order.serializer(),
        expirationTime = EXPIRATION_TIME,
        coroutine = OrdersCoroutine(this)
    )

    /**
     * Unlike the other caches, this one uses the global store rather than the user store. Its
     * loader receives a page and a size and forwards both to returns.
     */
    val returnsCache = PagedCacheEntry(
        key = "RETURNS",
        serializer = Return.serializer(),
        provider = CacheProvider.globalStore,
        expirationTime = EXPIRATION_TIME,
        coroutine = { page, size -> returns(size, page) }
    )

    /**
     * No provider is passed here, so this cache uses whatever store SerialCache picks by default.
     */
    val returnableOrdersCache = SerialCache(
        key = "RETURNABLE_ORDERS",
        serializer = ListSerializer(ReturnableOrder.serializer()),
        expirationTime = EXPIRATION_TIME,
        coroutine = ReturnableOrdersLambda(this),
    )

    /**
     * Read by getCredits, which passes either 0L or null as the fetch argument.
     */
    val creditsCache =
        SerialCache(
            key = "CREDITS",
            serializer = ListSerializer(Credit.serializer()),
            provider = CacheProvider.userStore,
            expirationTime = EXPIRATION_TIME,
            coroutine = CreditsContinuation(this),
        )

    /**
     * Cancels an order, then replaces it in the cached order list with its updated details
     */
    suspend fun cancelOrder(orderNumber: String): OrderDetail {
        // Session and config are read once for the cancel call; the detail request below reads
        // them again from connectedConfState.
        val session = connectedConfState.session
        val conf = connectedConfState.config;
        // The cancellation is awaited first, so the detail fetched next is only requested after
        // the cancel call has returned.
        orderServices.cancelOrder(conf.country, session, orderNumber)
        val detail = orderServices.getOrderDetail(
            connectedConfState.config.country,
            connectedConfState.session,
            orderNumber
        ) as OrderDetail

        val orders = ordersPager.fetchAll(null)

        // Orders are matched by id. If none matches, the cache is left as it was.
        val initiatedOrder = orders.find { it.id == orderNumber }
        if (initiatedOrder != null) {
            // Builds a list summary from the detail. Each product keeps only its image URL,
            // because Order.Item is built from imageUrl alone.
            val orderToSave = Order(
                id = detail.id,
                totalPrice = detail.totalPrice,
                totalDisplayPrice = detail.totalDisplayPrice,
                status = detail.status,
                totalProductQuantity = detail.totalProductQuantity,
                createdAt = detail.createdAt,
                products = detail.products.map { p -> Order.Item(imageUrl = p.imageUrl) },
                shipping = detail.shipping,
            )
            // Only the pager's current page is rewritten, and items equal to the old order are
            // swapped for the new summary. Nothing changes if there is no current page or the
            // order is not on it.
            ordersPager.pager.current()?.let { page ->
                val newOrders =
                    page.items.map { if (it == initiatedOrder) orderToSave else it }
                ordersPager.pager.set(Paged(page.cursor, newOrders))
            }
        }

        // The full detail is returned whether or not a cached summary was found and replaced.
        return detail
    }

    suspend fun createReturn(nr: NewReturn): Return {
        val session = connectedConfState.session;
        val conf = connectedConfState.config;
        // The raw response is cast to ReturnResponse and converted with toReturn. getReturn below
        // follows the same pattern.
        return (returnServices.createReturn(session, conf.country, nr) as ReturnResponse).toReturn()
    }

    suspend fun getOrderReturnMotives(): List<Motive> {
        val session = connectedConfState.session;
        val conf = connectedConfState.config;
        // The motives come straight from the service; they are not cached.
        return orderReturnMotivesServices.getOrderReturnMotives(conf.country, session).orderReturnMotives
    }

    suspend fun getReturn(id: String): Return {
        val session = connectedConfState.session;
        val conf = connectedConfState.config;
        return (returnServices.getReturn(conf.country, session, id) as ReturnResponse).toReturn()
    }

    /**
     * Splits every returnable item into as many single-unit copies as its quantity
     */
    suspend fun getReturnableItems(orderNumber: String): ReturnableItems {
        // Only the session and the order number are sent, with no country.
        val res = returnServices.getReturnableItems(connectedConfState.session, orderNumber) as ReturnableItems
        val copies1 = mutableListOf<OrderDetail.Item>()
        // Example: an item with quantity 3 becomes three copies with quantity 1. A quantity of 0
        // or less adds nothing, because a range like 0..<0 is empty.
        res.returnableItems.forEach { item ->
            for (i in 0..<item.quantity) {
                copies1.add(item.copy(quantity = 1))
            }
        }
        val copies2 = mutableListOf<OrderDetail.Item>()
        // Non-returnable items are expanded the same way, so both lists hold one entry per unit.
        res.nonReturnableItems.forEach { item ->
            for (i in 0..<item.quantity) {
                copies2.add(item.copy(quantity = 1))
            }
        }
        return ReturnableItems(copies1, copies2)
    }


    /**
     * Returns the user's credits, bypassing the cache when refresh is set
     */
    suspend fun getCredits(refresh: Boolean): List<Credit> {
        return creditsCache.fetch(if (refresh) 0L else null)
    }

    suspend fun checkCard(cardNumber: String, cvv: String): String {
        val session = connectedConfState.session;
        val conf = connectedConfState.config;
        // The response's balance and currency code are passed to formatPrice, so the caller gets
        // display text rather than a number.
        val check = (ecardServices.checkECard(conf.country, session, cardNumber, cvv) as CheckECardResponse).data
        return formatPrice(check.balance, check.currency)
    }

    suspend fun createPoshmarkResell(orderNumber: String, product: String): String {
        val session = connectedConfState.session;
        val conf = connectedConfState.config
        // Only the URL is kept from the resell response.
        val check = (orderServices
            .createPoshMarkResell(conf.country, session, orderNumber, product) as CreatePoshmarkResellResponse).data.url
        return check
    }

    suspend fun modifyUser(
        titleId: Long?,
        birthday: DateValue?,
        phone: String?,
        firstName: String?,
        lastName: String?,
        newsletter: Boolean?,
    ) {
        val session = connectedConfState.session;
        val conf = connectedConfState.config;
        // The cached user supplies the email, which is always copied unchanged, and the phone used
        // when none is passed.
        val result = userInfosCache.fetch(Long.MAX_VALUE)
        // Example: phone = null keeps result.phone. A null title, first name, last name, birthday
        // or newsletter flag, however, is sent as null rather than filled in from the cache.
        val userUpdate = UserUpdate(
            gender = titleId,
            firstName = firstName,
            lastName = lastName,
            email = result.email,
            birthDate = birthday,
            phone = phone ?: result.phone,
            subscribedToInvitationsEmails = newsletter,
        )
        val data = addressRemoteSource.modifyUser(session, conf.country, userUpdate)
        // The server's returned user replaces the cached one, so later reads get the updated
        // profile without a reload.
        userInfosCache.set(data)
    }

    suspend fun getRelayPointsByCoordinates(
        postalCode: String,
        latitude: Double,
        longitude: Double,
    ): List<ReturnRelayPoint> {
        // The country's ISO2 code, lowercased, is sent together with the coordinates.
        val country = connectedConfState.config.country
        val relays = deliveryServices
            .getRelayPoints(country, country.iso2.lowercase(), latitude, longitude)
        // Here each relay's own postcode is used as its postal code.
        return relays.map { rel ->
            rel.toReturnRelayPoint(rel.relayAddress.postcode)
        }
    }

    suspend fun getRelayPointsByQuery(
        query: String,
        postalCode: String,
    ): List<ReturnRelayPoint> {
        val relays = deliveryServices
            .getRelayPoints(connectedConfState.config.country, query, postalCode)

        // Every relay here is given the caller's postalCode, not its own postcode.
        return relays.map { rel ->
            rel.toReturnRelayPoint(postalCode)
        }
    }

    /**
     * Copies the id, the name and the relay address fields. Each opening-hours entry becomes a key
     * mapped to HoursSlot begin/end strings; if a key repeats, toMap keeps the last entry.
     */
    private fun GetRelayPointsResponse.Relay.toReturnRelayPoint(postalCode: String) =
        ReturnRelayPoint(
            id = id,
            name = name,
            postalCode,
            relayAddress.address,
            relayAddress.postcode,
            relayAddress.city,
            relayAddress.latitude,
            relayAddress.longitude,
            openingHours
                .map { (i, h) ->
                    i to h.map { hr ->
                        ReturnRelayPoint.HoursSlot(
                            hr.begin.toString(),
                            hr.end.toString()
                        )
                    }
                }
                .toMap()
        )

    /** An amount in a currency, formatted for the device locale (e.g. "25,00 €"). */
    private fun formatPrice(amount: Double, isoCurrency: String): String =
        NumberFormat.getCurrencyInstance().apply {
            // An unknown or malformed currency code makes Currency.getInstance throw. runCatching
            // turns that into null, so the format keeps the locale's default currency instead of
            // failing.
            runCatching { Currency.getInstance(isoCurrency) }.getOrNull()?.let { currency = it }
        }.format(amount)
}
