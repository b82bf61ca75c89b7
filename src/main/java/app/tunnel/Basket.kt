/*
 * Drives the basket screen. The init block builds the top bar, progress, snackbar, dialog,
 * checkout button, list and overlay components, and hands their states to a view from
 * Services.factory. It then observes repository.cart() and rebuilds the list rows on each
 * emission. A non-empty cart is split into normal, last-minute and gift groups, and each group
 * becomes a delivery-mode header wrapping product rows with their action objects, followed by the
 * optional gift message, donation, wish list, return policy, info message and totals rows. A null
 * or empty cart hides the checkout button and leaves only the wish list and return policy. A Ready
 * order confirmation replaces this screen with an OrderConfirmationScreen in its parent stack,
 * then resets the repository.
 */
package app.tunnel

import app.account.AccountScreen
import app.account.setHidden
import app.basket.DonationItem
import app.basket.BasketItemMode
import app.basket.BasketState
import app.basket.BasketArticleItem as CartProductItem
import app.basket.DeliveryModeHeader
import app.basket.InfoMessageItem
import app.basket.ReturnPolicyItem
import app.basket.UnavailableProductItem
import app.basket.WishListSection
import app.cart.CartLabels
import app.component.Component
import app.component.ComponentView
import app.component.ListComponent
import app.component.Navigation
import app.component.OverlayComponent
import app.screens2.StackNavigator
import app.connection.ConnectionScreen
import app.controls.ButtonComponent
import app.controls.state.ButtonState
import state.CartContext as ConnectedConfState
import app.di2.Services
import app.format.Logger
import app.header.TopBar
import app.header.TopBarState
import app.order.OrderConfirmation
import tracking.SegmentTracker
import app.widgets.DialogComponent
import app.widgets.ProgressComponent
import app.widgets.SnackbarComponent
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem

class Basket(
    val confState: ConnectedConfState,
) : BasketScreenBase(confState) {

    /**
     * Set on the first non-empty cart emission, so BasketTrackingTask is launched once per screen
     * instance however often the cart emits again.
     */
    var syncStarted: Boolean = false

    /**
     * Resolved on first access rather than at construction.
     */
    val tracker: SegmentTracker by lazy {
        com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class)
    }
    val topBar: TopBar
    val progress: ProgressComponent
    val snackbar: SnackbarComponent
    val dialogs: DialogComponent
    val checkoutButton: ButtonComponent
    val summaryState: OverlayComponent
    val list: ListComponent
    val basketView: BasketScreenView
    val wishList: WishListSection
    val returnPolicy: ReturnPolicyItem
    val basketState: BasketState by lazy { BasketState() }
    val totals: BasketTotals by lazy { BasketTotals() }

    // Components released with the screen (BasketScreenBase.destroy), under the names it uses.
    val orderStore: ProgressComponent get() = progress
    val cartStore: ListComponent get() = list
    val deliveryStore: SnackbarComponent get() = snackbar
    val cartState: DialogComponent get() = dialogs
    val itemList: BasketTotals get() = totals
    val stateHolder: WishListSection? get() = wishList
    val addressStore: BasketState get() = basketState

    init {
        // Shared by the top bar and basketView.setOnClose, so both close paths call
        // removeFromStack with no transition.
        val onClose = { close(null) }
        val labels = Services.labels
        val title = labels.basketTitle()
        val icons = Services.icons
        val headerIcon = icons.headerIcon()
        val accountIcon = icons.accountIcon()
        val openAccount = { Navigation.root.push(AccountScreen(confState), null) }
        topBar = TopBar(title, onClose, TopBarState.Action(null, openAccount, accountIcon), headerIcon)
        progress = ProgressComponent()
        snackbar = SnackbarComponent()
        dialogs = DialogComponent()
        checkoutButton = ButtonComponent()
        // The same ButtonState instance goes to the view factory and is later relabelled and shown
        // or hidden by the cart observer.
        val buttonState = checkoutButton.state as ButtonState
        buttonState.setText(labels.checkoutLabel())
        buttonState.setOnClick {
            val cartState = Services.session().cartState()
            // launch returns a Job here, so job is null only when the session has no cart state or
            // no account.
            val job = if (cartState != null) {
                val account = Services.session().account()
                if (account != null) launch(ValidateBasketTask(this, cartState, account)) else null
            } else {
                null
            }
            // Without a cart state and an account the user has to connect first
            if (job == null) push(ConnectionScreen(confState))
        }
        summaryState = OverlayComponent()
        list = ListComponent()
        // The trailing lambda routes the view's callback to checkOrderState; when the view calls
        // it is up to the view.
        basketView = Services.factory.createBasketView(
            this,
            topBar.state,
            progress.state,
            dialogs.state,
            buttonState,
            list.state,
            summaryState.state,
            snackbar.state
        ) { checkOrderState() }
        wishList = WishListSection(this)
        // Built once from hasExtendedReturns at construction and reused for every cart emission.
        returnPolicy = ReturnPolicyItem(repository.hasExtendedReturns())
        basketView.setAppearance(Services.appearance.get())
        basketView.setOnClose(onClose)

        launch {
            // The donation is read once, before the cart is observed. A failure is logged and
            // treated as no donation, so the basket still renders.
            val donation = try {
                repository.donation()
            } catch (e: Exception) {
                Logger.shared.error("Problème à la lecture des Donations", e)
                null
            }
            // These rows are created once and reused across emissions; the gift message row is
            // rebound to each new cart through bindCart.
            val donationItem = if (donation != null) DonationItem(confState, donation, progress) else null
            val giftMessageItem = GiftMessageViewModel(confState, progress)
            // Local to this coroutine, so the list jumps to the top only on the first non-empty
            // cart.
            var scrolledToTop = false
            observe(repository.cart()) { cart: Cart? ->
                if (cart != null && cart.items.isNotEmpty()) {
                    // An item with both quantities above zero appears in both groups. For example,
                    // normal 2 and last-minute 1 gives one row in each. Gifts go only to the gift
                    // group, whatever their quantities.
                    val regularItems = cart.items.filterTo(ArrayList()) { it.quantityNormalDelivery > 0 && !it.isGift }
                    val lastMinuteItems = cart.items.filterTo(ArrayList()) { it.quantityLastMinute > 0 && !it.isGift }
                    val giftItems = cart.items.filterTo(ArrayList()) { it.isGift }
                    // Every group receives the cart-wide totalTTC, not a per-group total. An empty
                    // group yields no rows at all, including no header.
                    val regularRows = buildItems(
                        BasketItemMode.NORMAL, regularItems, cart.isoCurrency, cart.totalTTC, repository.countryCode()
                    )
                    val lastMinuteRows = buildItems(
                        BasketItemMode.LAST_MINUTE, lastMinuteItems, cart.isoCurrency, cart.totalTTC, repository.countryCode()
                    )
                    val giftRows = buildItems(
                        BasketItemMode.GIFT, giftItems, cart.isoCurrency, cart.totalTTC, repository.countryCode()
                    )
                    // The totals view gets its new state before the list is rebuilt with the
                    // totals row at its end.
                    totals.updateTotals(cart, repository.countryCode())
                    giftMessageItem.bindCart(cart)
                    basketView.setHasItems(true)
                    (checkoutButton.state as ButtonState).setText(CartLabels.totalLabel(cart))
                    // Row order is regular, last-minute and gift groups, then the gift message
                    // (only if cart.enableGiftMessage), the donation (only if one was read), the
                    // wish list, return policy, info message and totals. listOfNotNull drops the
                    // absent rows.
                    val itemList = regularRows + lastMinuteRows + giftRows +
                        listOfNotNull(if (cart.enableGiftMessage) giftMessageItem else null, donationItem, wishList) +
                        returnPolicy + InfoMessageItem(cart.infoMessage) + totals
                    list.update(itemList)
                    (checkoutButton.state as ButtonState).setHidden(false)
                    if (!scrolledToTop) {
                        scrolledToTop = true
                        list.scrollToPosition(0)
                    }
                    if (!syncStarted) {
                        syncStarted = true
                        launchTask(BasketTrackingTask(this@Basket, cart))
                    }
                } else {
                    (checkoutButton.state as ButtonState).setHidden(true)
                    // With nothing in the cart, the screens opened above this one are popped,
                    // since they act on a cart that no longer has items.
                    list.update(basketState.wrap(listOf(wishList)) + returnPolicy)
                    basketView.setHasItems(false)
                    closeChildren()
                }
            }
        }

        // Acts only on Ready (the paid cart is already cleared by then). None is ignored.
        observe(repository.orderConfirmations()) { confirmation: OrderConfirmation ->
            when (confirmation) {
                is OrderConfirmation.Ready -> {
                    // Screens above this one are popped first, so the swap only has to replace
                    // this screen's own entry.
                    run {
                        closeChildren()
                        val screen = OrderConfirmationScreen(confirmation.state, confirmation.confirmation)
                        // Replace this screen by the confirmation in the parent stack
                        val parent = stackParent
                        // Only this screen's entry is replaced and the others keep their order.
                        // For example, [Home, Basket] becomes [Home, OrderConfirmationScreen].
                        if (parent != null) {
                            parent.setStack(
                                StackNavigator.State(
                                    parent.stack.screens.map { if (it == this@Basket) screen else it },
                                    null
                                )
                            )
                        } else {
                            // Without a parent the exception is thrown before repository.reset(),
                            // so the reset does not run.
                            throw IllegalStateException(
                                "This " + Basket::class.simpleName + " has currently no stack parent"
                            )
                        }
                        repository.reset()
                    }
                }
                OrderConfirmation.None -> {}
            }
        }
    }

    /**
     * Returns an empty list for an empty group. Otherwise the header's wrap of the item rows is
     * returned, with the header count summing the mode's quantity: items with normal quantities 1
     * and 3 give 4.
     */
    fun buildItems(
        mode: BasketItemMode,
        items: ArrayList<ProductCartItem>,
        isoCurrency: String,
        total: Double,
        countryCode: String?
    ): List<Component> {
        if (items.isEmpty()) return emptyList()
        val modeHeader: Component = DeliveryModeHeader(
            mode,
            items.sumOf {
                // Only LAST_MINUTE counts quantityLastMinute; NORMAL and GIFT both count
                // quantityNormalDelivery.
                if (mode == BasketItemMode.LAST_MINUTE) it.quantityLastMinute
                else it.quantityNormalDelivery
            }
        )
        val itemsList = items.map { cartItem ->
            val quantity =
                if (mode == BasketItemMode.LAST_MINUTE) cartItem.quantityLastMinute
                else cartItem.quantityNormalDelivery

            // Unavailable items get only remove and replace actions, with no quantity controls.
            if (cartItem.isUnavailable) {
                UnavailableProductItem(
                    cartItem,
                    isoCurrency,
                    countryCode,
                    RemoveUnavailableAction(this, cartItem),
                    ReplaceUnavailableAction(this, cartItem)
                )
            } else {
                // At quantity 1, decreasing removes the item rather than going to zero. At
                // quantity 3 it uses DecreaseQuantityAction with 3.
                val onDecrease: () -> Unit =
                    if (quantity == 1) RemoveItemAction(this, cartItem)
                    else DecreaseQuantityAction(this, total, cartItem, quantity)
                // The boolean flag is true only for last-minute rows, and moving to the wish list
                // is offered only for non-gift items.
                CartProductItem(
                    cartItem,
                    mode,
                    isoCurrency,
                    mode == BasketItemMode.LAST_MINUTE,
                    CartProductItem.Actions(
                        IncreaseQuantityAction(this, total, cartItem, quantity, mode),
                        onDecrease,
                        if (!cartItem.isGift) MoveToWishListAction(this, cartItem) else null,
                        OpenProductAction(this, cartItem)
                    ),
                    this
                )
            }
        }
        return modeHeader.wrap(itemsList)
    }

    /**
     * Returns silently when there is no account. Without a token it pushes ConnectionScreen on the
     * root navigation with AfterLoginAction(this) as its onConnected callback. With a token it
     * opens checkout only when a cart state exists, and otherwise does nothing.
     */
    fun checkOrderState() {
        val account = Services.session().account() ?: return
        if (Services.session().token() == null) {
            Navigation.root.push(ConnectionScreen(confState, onConnected = AfterLoginAction(this)), null)
        } else {
            val cartState = Services.session().cartState()
            if (cartState != null) {
                push(CheckoutScreen(account, cartState))
            }
        }
    }

    /**
     * Runs ItemUpdateTask in this screen's scope; the companion's updateItem forwards here.
     */
    fun updateItem(item: ProductCartItem) {
        launch(ItemUpdateTask(this, item))
    }

    /**
     * The overlay component is what this screen reports as its state, while basketView is its
     * screen state.
     */
    override fun getState(): OverlayComponent = summaryState

    override fun getScreenState(): ComponentView = basketView

    /** Closes this screen. */
    fun close(transition: app.richtext.Transition?) = removeFromStack(transition)

    /** Opens [screen] above this one. */
    fun push(screen: app.screens2.StackScreen<*>) = navigateTo(screen)

    /** Runs [task] in this screen's scope. */
    fun launchTask(task: suspend (kotlinx.coroutines.CoroutineScope) -> Unit): kotlinx.coroutines.Job = launch { task(this) }

    /** Closes the screens opened above this one (none when this screen is not in a stack). */
    fun closeChildren() {
        if (stack != null) popAbove()
    }

    /** The stack this screen is in, if any. */
    val stackParent: StackNavigator? get() = stack

    /** Checkout step tracking of this basket. */
    fun trackerOf(): CheckoutStepTracker = CheckoutStepTracker(tracker)

    /**
     * JvmStatic entry points that forward to this basket's own members.
     */
    companion object {
        /** Tracker of [basket]'s checkout events. */
        @JvmStatic
        fun trackerOf(basket: Basket): SegmentTracker = basket.tracker

        /** Removes [item] from [basket], with an undo snackbar. */
        @JvmStatic
        fun updateItem(basket: Basket, item: ProductCartItem) = basket.updateItem(item)
    }
}
