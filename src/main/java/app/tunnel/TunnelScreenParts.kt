package app.tunnel

import app.cache2.DataSource
import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.StackScreen
import com.misavo.models.cart.Cart
import app.delivery.DeliveryInfos
import com.misavo.models.delivery.Mode

// Small pieces the checkout steps share.

/** Shows [rows] in the list. */
fun ItemsState.publish(rows: List<CoroutineLauncher<*>>) = setItems(rows)

/** The cart of the delivery step's data. */
val DeliveryRepository.cartSource: DataSource<Cart> get() = observeCart()

/** The modes and selection of the delivery step's data. */
val DeliveryRepository.deliveryInfoSource: DataSource<DeliveryInfos> get() = observeAddressForm()

/** The value, loaded if needed. */
suspend fun <T> DataSource<T>.load(): T = get()

/** The value, or null when it can't be loaded. */
suspend fun <T> DataSource<T>.loadOrNull(): T? = try {
    get()
} catch (e: Exception) {
    null
}

/** The screen's scope (models of the screen live in it). */
val StackScreen<*>.fragment: kotlinx.coroutines.CoroutineScope get() = this

/** The text typed in the field. */
val app.ui.BaseTextField<*>.value: String get() = text.orEmpty()

/** The delivery step's tracker. */
val StepDelivery.segmentTracker: tracking.SegmentTracker get() = cartTracker.value

/** Step [stepIndex] ([stepName]) of the checkout done, with the delivery selection ([metadata]). */
fun tracking.SegmentTracker.trackCheckoutStep(stepIndex: Int, stepName: String, viewName: String, cart: Cart, metadata: com.misavo.models.delivery.DeliverySelection?) =
    trackCheckoutStepCompleted(stepIndex, stepName, viewName, cart, metadata)

/** Opens [spec]; [errorCallback] is the transition. */
fun app.screens2.StackNavigator.navigateTo(spec: StackScreen<*>, errorCallback: app.richtext.Transition?) = navigateTo(screen = spec, transition = errorCallback)

/** Reloads the step's modes and selection ([reload]: the relay points found are dropped too). */
fun DeliveryStepBase.refresh(reload: Boolean) {
    val step = this as StepDelivery
    if (reload) step.relayPoints = emptyList()
    step.launchCoroutine { step.repository.validateAddress() }
}

// The delivery step's tasks, launched in the step's scope.
fun CoroutineLauncher.Companion.launch(launcher: CoroutineLauncher<*>, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, task: ElectronicModeCoroutine) =
    launch(launcher, context, start) { task.run() }

fun CoroutineLauncher.Companion.launch(launcher: CoroutineLauncher<*>, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, task: HomeDeliverySelection) =
    launch(launcher, context, start) { task.run() }

fun CoroutineLauncher.Companion.launch(launcher: CoroutineLauncher<*>, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, task: SelectAddressCoroutine) =
    launch(launcher, context, start) { task.invoke() }

// The gift message row's save and delete, launched in the row's scope.
fun CoroutineLauncher.Companion.launch(launcher: CoroutineLauncher<*>, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, task: SaveMessageCoroutine) =
    launch(launcher, context, start) { task.run() }

fun CoroutineLauncher.Companion.launch(launcher: CoroutineLauncher<*>, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, task: DeleteMessageCoroutine) =
    launch(launcher, context, start) { task.run() }

fun CoroutineLauncher.Companion.launch(launcher: CoroutineLauncher<*>, coroutine: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) =
    launch(launcher, null, null) { coroutine(this) }

/** Relay mode of the delivery step, previewed (see [selectRelayCoroutine]). */
class SelectRelayCoroutine(private val viewModel: StepDelivery, private val mode: Mode, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.selectRelayCoroutine(mode)
}

/** Last-minute delivery to [address] (see [selectLmsAddressCoroutine]). */
class SelectLmsAddressCoroutine(private val step: StepDelivery, private val mode: Mode, private val address: com.misavo.models.delivery.AddressData, private val enabled: Boolean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = step.selectLmsAddressCoroutine(mode, address, enabled)
}

/** The country context of the signed-in user. */
fun state.ConnectedConfState.current(): state.CartContext = config

/** Leaves the screen. */
fun StackScreen<*>.goBack(transition: app.richtext.Transition?) = removeFromStack(transition)

/** Opens [screen] over this one. */
fun StackScreen<*>.navigate(screen: StackScreen<*>) = navigateTo(screen)

/** A step header's action bar. */
val app.product.ui.TitledActionItem.component: app.product.ui.MenuItemHost get() = item

/** A toggle's (button's) view. */
val app.returns.ReturnPeriodDelegate.component: app.screens2.ScreenContract get() = delegate

/** The totals' view. */
val BasketTotals.component: CartSummaryScreen get() = getScreenState() as CartSummaryScreen

/** A list's view. */
val ItemsState.section: app.screens2.ListScreen get() = getScreen() as app.screens2.ListScreen

/** A loader's view. */
val app.screens2.ProgressPanel.section: app.screens2.LoaderSection get() = getScreen() as app.screens2.LoaderSection

/** The summary step's view: header, message dialog, pay button, lines, loader, totals; [onPromoCodes] opens the promo codes. */
fun app.di2.ReturnsService.summaryScreen(
    screen: app.screens2.Lifecycle,
    header: components.ActionBar,
    alert: app.snackbar.AlertComponent,
    button: app.ui.ButtonField,
    list: app.screens2.ListScreen,
    loader: app.screens2.LoaderSection,
    totals: CartSummaryScreen,
    onPromoCodes: () -> Unit,
): SummaryStepPresenter = buildCollectionSlot(screen, header, alert, button, list, loader, totals, onPromoCodes)

/** Starts the payment of [totalPrice] (minor units) in [priceCurrency] with the payment methods [deliveryNoteVisible]. */
fun SummaryStepPresenter.showDialog(totalPrice: Int, deliveryNoteVisible: String, priceCurrency: String) =
    showDialog(totalPrice, deliveryNoteVisible, priceCurrency)

/** Step [stepNumber] ([stepTitle]) of the checkout viewed, with the delivery selection ([metadata]). */
suspend fun tracking.SegmentTracker.checkoutStepViewed(stepNumber: Int, stepTitle: String, cart: Cart, isCloseSessions: Boolean, metadata: com.misavo.models.delivery.DeliverySelection?) =
    checkoutStepViewed(stepNumber, stepTitle, cart, isCloseSessions, metadata)

/** The summary's validation, launched in its scope. */
internal fun CoroutineLauncher.Companion.launch(launcher: CoroutineLauncher<*>, block: StepSummaryValidateCoroutine) =
    launch(launcher, null, null) { block.validate() }

/** Runs [onChanged] with each value of [source] while [launcher] lives. */
fun <T> CoroutineLauncher.Companion.observe(launcher: CoroutineLauncher<*>, source: DataSource<T>, onChanged: (T) -> Unit) =
    launcher.observe(source.asFlow()) { timed -> timed?.value?.let(onChanged) }

/** The message a failed payment left, shown once (see [BasketSummary.getGiftNote]). */
suspend fun BasketSummary.giftNote(): String? = getGiftNote()

/** The summary's pay button: validates the summary of its cart. */
internal typealias ValidateSummaryAction = RefreshCartAction

/** The promo codes and credits of the cart (the summary's link), through the checkout navigation. */
fun AddressRepository(cartState: state.CartState, connectedConfState: state.ConnectedConfState): StackScreen<*> =
    CheckoutScreen(connectedConfState, cartState)

/** The signed-in state, as the screens' models take it. */
fun state.ConnectedConfState.configuration(): state.ConnectedState = this
