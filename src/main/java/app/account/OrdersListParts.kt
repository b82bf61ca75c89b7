package app.account

import app.cache2.DataSource
import app.di2.Services
import app.pagination.PaginatedData
import app.screens2.ProgressPanel
import app.screens2.StackScreen
import app.text.StringFormat
import com.google.firebase.perf.util.a_2
import com.misavo.models.Order
import com.misavo.models.cart.Credit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import state.ConnectedConfState
import tracking.SegmentTracker
import tracking.ShopTracker
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** The latest values of [first] and [second], as pairs (once both have a value). */
fun <A, B> combinePair(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> = combine(first, second) { a, b -> a to b }

/** The orders loaded so far, as a stream; [hasMore] tells whether more pages exist. */
class OrdersFlow(private val pager: PaginatedData<Order>) : Flow<List<Order>> by pager.stateFlow().map({ it.value.orEmpty() }) {
    val hasMore: Boolean get() = pager.hasMore

    suspend fun loadNext() = pager.loadNext()

    suspend fun refresh() = pager.refresh()
}

/** The user's orders (paged) and the first of their usable credits. */
class OrdersSource(private val model: ReturnsModel) {
    @Suppress("UNCHECKED_CAST")
    private val orders = OrdersFlow(model.resultSource() as PaginatedData<Order>)

    fun orders(): OrdersFlow = orders

    /** The usable credit that expires first, or null. */
    fun credit(): Flow<Credit?> = model.stateFlow().map { it?.value?.firstOrNull() }

    /** Reloads the orders and the credits. */
    suspend fun reload() {
        orders.refresh()
        (model.returnableOrders as DataSource<*>).get()
    }
}

/**
 * Base of the orders tab: the orders and credits source, the loader and the orders view; reports
 * the screen view when it stays shown.
 */
abstract class ReturnsListBase(connectedConfState: ConnectedConfState) : StackScreen<AddressesView>() {

    val returnsSource = OrdersSource(Services.sessionService.createReturnsModel(this, connectedConfState))

    abstract val progress: ProgressPanel
    abstract val screen: OrdersScreen

    private var pendingJob: Job? = null

    override fun getScreen(): AddressesView = screen

    init {
        launch { reload() }
    }

    /** Reloads the orders and credits, the loader shown meanwhile. */
    suspend fun reload() {
        progress.showWhile { returnsSource.reload() }
    }

    /** Runs [block] in this screen's scope. */
    fun runTask(block: suspend () -> Unit): Job = launch { block() }

    override fun onPause() {
        pendingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        a_2.a!!.get(ShopTracker::class).trackScreen("Mon Compte : Mes Commandes")
        pendingJob?.cancel()
        // Sent only if the screen is still shown 300 ms later.
        pendingJob = launch {
            delay(300)
            a_2.a!!.get(SegmentTracker::class).trackScreen("Mon Compte : Mes Commandes", this@ReturnsListBase.hashCode(), "Mon compte", false)
        }
    }

    override fun destroy() {
        progress.destroy()
        super.destroy()
    }
}

/** The amount of a credit with its currency (e.g. "30,00 €"). */
internal fun formatAmount(amount: Double, isoCurrency: String): String =
    try {
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply { currency = Currency.getInstance(isoCurrency) }.format(amount)
    } catch (e: IllegalArgumentException) {
        "$amount $isoCurrency"
    }

/** The usable credits message row of the orders list: a tap runs [onTap]. */
class CreditItem(credit: Credit, onTap: () -> Unit) : AbstractAddressListPresenter() {
    private val view = CreditsMessageItem(
        StringFormat.format(Services.labels.creditUsedOnOrderFormat(), formatAmount(credit.amout, credit.isoCurrency)),
        onTap
    )

    override fun getScreen(): AddressesView.ItemType = view
}

/** The credits row's tap: opens the user's credits. */
typealias CreditAction = LoadUserAction2

/** An order row of the orders list: [OrderSummary] (its month header only on the month's first order). */
typealias OrderRow = OrderSummary
