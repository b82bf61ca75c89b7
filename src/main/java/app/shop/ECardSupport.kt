package app.shop

import app.cart.CartBusiness
import app.cart.HomeBMImpl
import app.checkout.model.ECardInfos
import app.model.ECardAmount
import com.google.firebase.perf.util.a_2
import com.misavo.model.models.jolicode.user.EcardAmounts
import com.misavo.models.LocalAmount
import com.misavo.models.config.Country
import java.util.WeakHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import state.CartContext
import state.RootState
import ui.JoliCodeClient
import values.DateValue

/**
 * The e-card amounts of a country (site API), loaded on first use and kept in memory. [load]
 * answers the kept amounts while younger than maxAge ms (a null maxAge keeps them for the
 * session), else loads them again.
 */
class ECardAmountsCache(private val country: Country) {
    private val client: JoliCodeClient by lazy { a_2.a!!.get(JoliCodeClient::class) }
    private val lock = Mutex()
    private var loaded: Pair<Long, EcardAmounts>? = null

    suspend fun load(maxAge: Long?): EcardAmounts = lock.withLock {
        val now = System.currentTimeMillis()
        loaded?.takeIf { maxAge == null || now - it.first < maxAge }?.second
            ?: client.getECardAmounts(country).also { loaded = now to it }
    }
}

private val eCardAmountsCaches = WeakHashMap<HomeBMImpl, ECardAmountsCache>()

/** The e-card amounts of this home's country. */
val HomeBMImpl.ecardAmountsCache: ECardAmountsCache
    get() = synchronized(eCardAmountsCaches) {
        eCardAmountsCaches.getOrPut(this) { ECardAmountsCache(confState.country) }
    }

/** The fixed e-card amounts offered in this home's country, in its currency. */
suspend fun HomeBMImpl.fetchEcardAmounts(): List<ECardAmount> =
    ecardAmountsCache.load(null).ecardPossibleAmounts.map {
        ECardAmount(it, LocalAmount(confState.country.isoCurrency, it.toDouble()))
    }

/** Whether a custom amount may be typed. */
val EcardAmounts.enabled: Boolean get() = ecardCustomAmount

/** The bounds of a custom amount. */
val EcardAmounts.amounts: List<Int> get() = ecardCustomAmountMinMax

/** The currency code the shop's prices are given in. */
val CartContext.storeCode: String get() = currency

/** The cart actions on e-cards. */
val RootState.ecardActions: CartBusiness get() = cartBusiness

/** Adds an e-card to the cart of [context]. */
suspend fun CartBusiness.add(context: CartContext, data: ECardInfos) = addEcard(context, data)

/** An amount in the currency [isoCurrency]. */
fun LocalAmount(amount: Double, isoCurrency: String) = LocalAmount(isoCurrency, amount)

/**
 * An e-card from the form's fields, by what they hold: the sender's last name ([color]) and
 * first name ([label]), the recipient's e-mail ([size]), last name ([subtitle]) and first name
 * ([price]), and the sending date ([options]).
 */
fun ECardInfos(
    amount: Int,
    color: String,
    subtitle: String,
    label: String,
    size: String,
    price: String,
    message: String,
    options: DateValue,
) = ECardInfos(
    amount = amount,
    fromLastName = color,
    fromFirstName = label,
    destMail = size,
    destLastName = subtitle,
    destFirstName = price,
    sendDate = options,
    message = message,
)
