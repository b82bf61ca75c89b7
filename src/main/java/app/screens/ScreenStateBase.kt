/*
 * Base for stack screens whose kind number picks both the store built at construction and the
 * members ended on destroy. Each constructor records the kind and asks the session service for a
 * store, passing the screen itself as scope and choosing the factory by kind. destroy switches on
 * the same kind and reads members through open getters that return null unless a subclass
 * overrides them. It then ends with the base teardown. A subclass must override the getters that
 * its kind's branch reads.
 */
package app.screens

import app.screens2.AnyLauncher as Tracker
import app.di2.Services
import app.product.ui.DatePickerComponent
import app.returns.ReturnPeriodDelegate
import app.screens2.AnyLauncher as CoroutineLauncher
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import kotlinx.coroutines.CoroutineScope
import app.screens2.ItemsState
import app.screens2.StackNavigator
import app.screens2.StackScreen
import app.shop.ShopViewModel
import state.CartStateDef as CartInfo
import app.states.ConnectedConfState
import app.states.Navigator
import app.ui.InputField as ChoiceField
import app.ui.ChoiceListField
import app.product.ui.TitledActionItem

abstract class ScreenStateBase : StackScreen<Item2> {
    /**
     * Set once by each constructor; the cart constructor fixes it at 13, which destroy handles in
     * its else branch.
     */
    val kind: Int
    /**
     * Built inside the constructor, so the session receives this screen before any subclass
     * property has been initialized.
     */
    val store: Any

    /** The scope the screen's store lives in: the screen's own. */
    val fragment: CoroutineScope get() = this

    /** The component currently shown over the screen, if any; released with the screen. */
    open fun getLauncher(): CoroutineLauncher? = null

    /**
     * Kinds 5, 6 and 7 have their own factories; any other kind, such as 4, falls back to
     * storeForConnected.
     */
    constructor(connectedConfState: ConnectedConfState, kind: Int) : super() {
        this.kind = kind
        val session = Services.sessionService
        // This local is the screen itself, the scope handed to every store factory below.
        val fragment = fragment
        this.store = when (kind) {
            5 -> session.storeForConnected5(fragment, connectedConfState)
            6 -> session.storeForConnected6(fragment, connectedConfState)
            7 -> session.storeForConnected7(fragment, connectedConfState)
            else -> session.storeForConnected(fragment, connectedConfState)
        }
    }

    /**
     * Only type 10 takes the alternate navigator store; every other type, for example 4, uses
     * storeForNavigator.
     */
    constructor(confState: Navigator, type: Int) : super() {
        this.kind = type
        val session = Services.sessionService
        val fragment = fragment
        this.store = if (type != 10) {
            session.storeForNavigator(fragment, confState)
        } else {
            session.storeForNavigatorAlt(fragment, confState)
        }
    }

    constructor(cartState: CartInfo, connectedConfState: ConnectedConfState) : super() {
        kind = 13
        val session = Services.sessionService
        val fragment = fragment
        this.store = session.storeForCartState(fragment, cartState, connectedConfState)
    }

    /**
     * Types 2, 3, 8, 9, 11 and 12 map to their own stores; 0, 1 and any other type take
     * storeDefault.
     */
    constructor(type: Int) : super() {
        this.kind = type
        val session = Services.sessionService
        val fragment = fragment
        this.store = when (type) {
            2 -> session.storeForCart(fragment)
            3 -> session.storeForPayment(fragment)
            8 -> session.storeForOrder(fragment)
            9 -> session.storeForCatalog(fragment)
            11 -> session.storeForHome(fragment)
            12 -> session.storeForFilter(fragment)
            else -> session.storeDefault(fragment)
        }
    }

    final override fun destroy() {
        // Example: a screen built with a Navigator and type 10 gets storeForNavigatorAlt, and here
        // ends fourteen members in a fixed order, the launcher among them. Kind 13 from the cart
        // constructor ends only its session dispatcher and launcher.
        when (kind) {
            0 -> {
                getCoreJob().destroy()
                getRefreshJob().destroy()
                getSearchJob().destroy()
            }
            3 -> {
                getCoreJob().destroy()
                getLauncher()?.destroy()
            }
            8 -> {
                getLauncher()?.destroy()
                getHeaderJob().destroy()
            }
            1, 9 -> {
                // no extra cleanup beyond super
            }
            2 -> {
                getTracker().destroy()
                getLoadJob().destroy()
                getLauncher()?.destroy()
            }
            4 -> {
                getNavigator().destroy()
            }
            5 -> {
                getDispatcher().destroy()
            }
            6 -> {
                getCheckoutJob().destroy()
                getReturnPeriod().destroy()
            }
            7 -> {
                getCoreJob().destroy()
                getCheckoutJob().destroy()
            }
            12 -> {
                getCoreJob().destroy()
                getHeaderJob().destroy()
            }
            10 -> {
                getCatalog().destroy()
                getPaymentJob().destroy()
                getAnalytics().destroy()
                getCartTotals().destroy()
                getFilterState().destroy()

                getDetailFlow().destroy()
                getBannerFlow().destroy()
                getPromoFlow().destroy()
                getStockFlow().destroy()
                getPriceFlow().destroy()
                getSizeFlow().destroy()
                getLauncher()?.destroy()

                getOrderFlow().destroy()
                getEventBus().destroy()
            }
            11 -> {
                getAuthJob().destroy()
                getScrollJob().destroy()
                getPollJob().destroy()
                getLauncher()?.destroy()
            }
            else -> {
                getSessionDispatcher().destroy()
                getLauncher()?.destroy()
            }
        }
        // Runs for every kind, after that kind's own members are ended.
        super.destroy()
    }

    /**
     * Every getter from here on defaults to null; a subclass overrides the ones that its kind's
     * destroy branch reads.
     */
    open fun getAnalytics(): ChoiceListField<*>? = null

    open fun getAuthJob(): CoroutineLauncher? = null

    open fun getBannerFlow(): ChoiceField? = null

    open fun getCartTotals(): ChoiceField? = null

    open fun getCatalog(): ShopViewModel? = null

    /**
     * Read by kinds 6 and 7.
     */
    open fun getCheckoutJob(): CoroutineLauncher? = null

    /**
     * Read by kinds 0, 3, 7 and 12.
     */
    open fun getCoreJob(): CoroutineLauncher? = null

    open fun getDetailFlow(): ChoiceField? = null

    open fun getDispatcher(): ItemsState? = null

    open fun getFilterState(): DatePickerComponent? = null

    /**
     * Read by kinds 8 and 12.
     */
    open fun getHeaderJob(): CoroutineLauncher? = null

    open fun getLoadJob(): CoroutineLauncher? = null

    open fun getNavigator(): StackNavigator? = null

    open fun getOrderFlow(): ChoiceField? = null

    open fun getPaymentJob(): CoroutineLauncher? = null

    open fun getPollJob(): CoroutineLauncher? = null

    open fun getPriceFlow(): ChoiceField? = null

    open fun getPromoFlow(): ChoiceField? = null

    /**
     * Read only by kind 0, together with the core and search jobs.
     */
    open fun getRefreshJob(): CoroutineLauncher? = null

    open fun getReturnPeriod(): ReturnPeriodDelegate? = null

    open fun getScrollJob(): CoroutineLauncher? = null

    open fun getSearchJob(): CoroutineLauncher? = null

    open fun getSessionDispatcher(): ItemsState? = null

    open fun getSizeFlow(): ChoiceField? = null

    open fun getStockFlow(): ChoiceField? = null

    open fun getTracker(): Tracker? = null

    /** The loader of the screen's store events (kind 10), ended with the screen. */
    open fun getEventBus(): ProgressPanel? = null

    /** The screen's own view, when a kind keeps it as a member. */
    open fun getPresenter(): ScreenContract? = null

    /** The list of rows, when a kind keeps it as a member (kind 7). */
    open val mutableItemsState: ItemsState? get() = null

    /** The title row with its contact action, when a kind keeps it as a member (kind 7). */
    open val contactSection: TitledActionItem? get() = null

    /** The screen's view contract, when a kind builds it from its members (kind 7). */
    open fun getContract(): ScreenContract? = getPresenter()
}

/** Ends a member a screen kind may leave out (null: nothing to end). */
private fun CoroutineLauncher?.destroy() {
    // A null receiver skips the call, so a branch may run for a screen that never set that member.
    this?.destroy()
}
