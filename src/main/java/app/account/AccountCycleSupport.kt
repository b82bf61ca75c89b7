package app.account

import app.api.orders.OrderServices
import app.cart.UserLocalizedBMImpl
import app.di2.Services
import app.screens.MainTab
import app.screens.MainTabsScreen
import app.screens2.CoroutineLauncher
import app.strings.AndroidStringProvider
import app.strings.IconRegistry
import app.ui.binding.ConnectedListBinding
import android.widget.TextView
import com.google.firebase.perf.util.a_2
import com.misavo.models.payment.PaymentCard
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import network.ApiEnvironment
import session.ApiSession
import java.io.File
import kotlinx.serialization.builtins.serializer

// Names the account screens use for members that exist under other names.

/** Switches the main tabs to [tab] (same as [MainTabsScreen.select]). */
fun MainTabsScreen.Companion.selectTab(tab: MainTab) = MainTabsScreen.select(tab)

fun Services.getHService(): IconRegistry = Services.hService
fun Services.getPService(): GuestMenuLabels = GuestMenuLabels(Services.pService)

/** Runs [onChanged] with every value of [flow] while [launcher] lives. */
fun <D> CoroutineLauncher.Companion.collectState(launcher: CoroutineLauncher<*>, flow: Flow<D>, onChanged: (D) -> Unit): Job =
    launcher.observe(flow, onChanged)

/** Same as [collectState]. */
fun <D> CoroutineLauncher.Companion.observe(launcher: CoroutineLauncher<*>, flow: Flow<D>, onChanged: (D) -> Unit): Job =
    launcher.observe(flow, onChanged)

/**
 * Requests to a screen that may not exist yet: a request waits until a collector takes it (only
 * the latest one is kept), and each request reaches one collector.
 */
class PendingEvents<D> private constructor(private val channel: Channel<D>) : Flow<D> by channel.receiveAsFlow() {
    constructor() : this(Channel(Channel.CONFLATED))

    /** Posts [value] to the next collector. */
    fun send(value: D) {
        channel.trySend(value)
    }
}

/** A stream of requests (see [PendingEvents]); the two sizes of the original call are not needed. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <D> EventFlow(replay: Int?, extraBufferCapacity: Int?): PendingEvents<D> = PendingEvents()

/** The e-mail of the signed-in user, shown under the settings list. */
val ConnectedListBinding.tvEmail: TextView get() = connectedUserEmail

/** Where a session's files are fetched: the API environment (host switch of the stand-in server). */
class SessionConfig(val environment: ApiEnvironment)

val ApiSession.config: SessionConfig get() = SessionConfig(ApiEnvironment)

/** Downloads files (bills, labels) with the session's bearer token through the order services. */
class SessionFileService(private val session: ApiSession) {
    /** The file at [url] (moved to the environment's server when one is set) and its content type. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchFile(environment: ApiEnvironment, url: String): Pair<String, File> =
        a_2.a!!.get<OrderServices>().getOrderBill(session, environment.rewrite(url)) as Pair<String, File>
}

val ApiSession.fileService: SessionFileService get() = SessionFileService(this)

/** Adds [card] to the user's saved cards (replacing a card with the same id). */
suspend fun UserLocalizedBMImpl.addPaymentCard(card: PaymentCard) {
    with(paymentMeansCache) { set(fetch(Long.MAX_VALUE).filter { it.id != card.id } + card) }
}

/** Labels of the guest account menu, by the numbers the settings menu reads them (its terms of sale is label 8). */
class GuestMenuLabels(private val labels: AndroidStringProvider) {
    val accountTitle: String get() = labels.getLabel6()
    val supportLabel: String get() = labels.getLabel8()
    val settingsLabel: String get() = labels.getLabel9()
    val logoutLabel: String get() = labels.getLabel10()
    val appName: String get() = labels.getLabel11()
}

/** Icons of the account menus: country, terms of sale, privacy (and about). */
val IconRegistry.iconLeft: app.richtext.DrawableRes get() = getIcon4()
val IconRegistry.iconRight: app.richtext.DrawableRes get() = getIcon6()
val IconRegistry.iconBottom: app.richtext.DrawableRes get() = getIcon7()

/** The stored tracking choice (privacy namespace, shared with the privacy data at start). */
internal val app.cart.PrivacyBMImpl.trackingEnabled
    get() = ValueCache("TRACKING_ENABLED", Boolean.serializer(), true)

/** The trackers the tracking choice switches on and off. */
internal val app.cart.PrivacyBMImpl.trackingService: tracking.ShopTracker get() = a_2.a!!.get(tracking.ShopTracker::class)
internal val app.cart.PrivacyBMImpl.analyticsService: tracking.SegmentTracker get() = a_2.a!!.get(tracking.SegmentTracker::class)
