package app.screens

import app.analytics.Tracker
import app.di2.Services
import app.product.ui.DatePickerComponent
import app.returns.ReturnPeriodDelegate
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.StackNavigator
import app.screens2.StackScreen
import app.shop.ShopViewModel
import app.states.CartInfo
import app.states.ConnectedConfState
import app.states.Navigator
import app.ui.ChoiceField
import app.ui.ChoiceListField

/**
 * Each constructor fixes kind, which picks the store here and the members released in destroy.
 */
abstract class ScreenStateBase : StackScreen {
    val kind: Int
    val store: Any

    constructor(connectedConfState: ConnectedConfState, kind: Int) : super() {
        this.kind = kind
        val session = Services.sessionService
        val fragment = fragment
        // Kinds 5, 6 and 7 get dedicated stores; any other kind falls back to storeForConnected.
        this.store = when (kind) {
            5 -> session.storeForConnected5(fragment, connectedConfState)
            6 -> session.storeForConnected6(fragment, connectedConfState)
            7 -> session.storeForConnected7(fragment, connectedConfState)
            else -> session.storeForConnected(fragment, connectedConfState)
        }
    }

    constructor(confState: Navigator, type: Int) : super() {
        this.kind = type
        val session = Services.sessionService
        val fragment = fragment
        // Only type 10 uses the alternative navigator store.
        this.store = if (type != 10) {
            session.storeForNavigator(fragment, confState)
        } else {
            session.storeForNavigatorAlt(fragment, confState)
        }
    }

    constructor(cartState: CartInfo, connectedConfState: ConnectedConfState) : super() {
        // This constructor always sets kind 13, which destroy handles in its else branch.
        kind = 13
        val session = Services.sessionService
        val fragment = fragment
        this.store = session.storeForCartState(fragment, cartState, connectedConfState)
    }

    constructor(type: Int) : super() {
        this.kind = type
        val session = Services.sessionService
        val fragment = fragment
        // Types not listed here get storeDefault.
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

    /**
     * Final, so subclasses cannot bypass the per-kind cleanup. Only the members listed for the
     * current kind are destroyed, and super.destroy always runs last.
     */
    final override fun destroy() {
        when (kind) {
            0 -> {
                getCoreJob().destroy()
                getRefreshJob().destroy()
                getSearchJob().destroy()
            }
            3 -> {
                getCoreJob().destroy()
                // getLauncher may return null, so it is destroyed only when present.
                getLauncher()?.destroy()
            }
            8 -> {
                getLauncher()?.destroy()
                getHeaderJob().destroy()
            }
            // Kinds 1 and 9 release nothing beyond what super.destroy does.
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
        super.destroy()
    }

    abstract fun getAnalytics(): ChoiceListField

    abstract fun getAuthJob(): CoroutineLauncher

    abstract fun getBannerFlow(): ChoiceField

    abstract fun getCartTotals(): ChoiceField

    abstract fun getCatalog(): ShopViewModel

    abstract fun getCheckoutJob(): CoroutineLauncher

    abstract fun getCoreJob(): CoroutineLauncher

    abstract fun getDetailFlow(): ChoiceField

    abstract fun getDispatcher(): ItemsState

    abstract fun getFilterState(): DatePickerComponent

    abstract fun getHeaderJob(): CoroutineLauncher

    abstract fun getLoadJob(): CoroutineLauncher

    abstract fun getNavigator(): StackNavigator

    abstract fun getOrderFlow(): ChoiceField

    abstract fun getPaymentJob(): CoroutineLauncher

    abstract fun getPollJob(): CoroutineLauncher

    abstract fun getPriceFlow(): ChoiceField

    abstract fun getPromoFlow(): ChoiceField

    abstract fun getRefreshJob(): CoroutineLauncher

    abstract fun getReturnPeriod(): ReturnPeriodDelegate

    abstract fun getScrollJob(): CoroutineLauncher

    abstract fun getSearchJob(): CoroutineLauncher

    abstract fun getSessionDispatcher(): ItemsState

    abstract fun getSizeFlow(): ChoiceField

    abstract fun getStockFlow(): ChoiceField

    abstract fun getTracker(): Tracker
}
