package app.screens

import app.di2.Services
import app.returns.ReturnPeriodDelegate
import app.screens2.AnyLauncher as CoroutineLauncher
import app.screens2.Item2
import app.screens2.ItemsState
import app.screens2.StackNavigator
import app.screens2.StackScreen
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.returns.ReturnDetailScreenModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import returnitems.launchWithLoader
import app.screens2.SpecHolder
import state.CartState
import state.ConnectedConfState
import state.ConnectedState
import state.Navigator

/**
 * kind ties each instance to one model and one teardown path; the constructor and destroy must
 * agree on its value.
 */
abstract class ScreenLifecycleBase : StackScreen<Item2> {

    private val model: Any
    private val kind: Int

    constructor(confState: Navigator) {
        // Kind 0 builds the conf model and is torn down by the first branch of destroy.
        this.kind = 0
        this.model = Services.confModel(this, confState)
    }

    constructor(cartState: CartState, confState: Navigator, connectedState: ConnectedState) : super() {
        // Kind 10 has no branch of its own in destroy, so it falls to the else branch.
        this.kind = 10
        this.model = Services.cartModel(this, cartState, confState, connectedState)
    }
    constructor(confState: ConnectedConfState, kind: Int) : super() {
        // Kinds 1 to 9 pick a model. Any other value, including 0 or 10, builds connectedModel
        // here but is torn down by destroy's branch for that value.
        this.kind = kind
        this.model = when (kind) {
            1 -> Services.connectedModel(this, confState)
            2 -> Services.connectedModel(this, confState)
            3 -> Services.paymentModel(this, confState)
            4 -> Services.returnsModel(this, confState)
            5 -> Services.footerModel(this, confState)
            6 -> Services.returnPeriodModel(this, confState)
            7 -> Services.checkoutModel(this, confState)
            8 -> Services.sessionModel(this, confState)
            9 -> Services.analyticsModel(this, confState)
            else -> Services.connectedModel(this, confState)
        }
    }
    open fun sessionLauncher(): CoroutineLauncher? = null
    open fun connectedLauncher(): CoroutineLauncher? = null
    open fun confLauncher(): CoroutineLauncher? = null
    open fun cartLauncher(): CoroutineLauncher? = null
    open fun footerLauncher(): CoroutineLauncher? = null
    open fun paymentLauncher(): CoroutineLauncher? = null
    open fun coreLauncher(): CoroutineLauncher? = null
    open fun checkoutLauncher(): CoroutineLauncher? = null
    open fun analyticsLauncher(): CoroutineLauncher? = null
    open fun trackerLauncher(): CoroutineLauncher? = null
    open fun navigator(): StackNavigator? = null

    open fun delegateA(): ReturnPeriodDelegate? = null
    open fun delegateB(): ReturnPeriodDelegate? = null
    open fun delegateC(): ReturnPeriodDelegate? = null
    open fun delegateD(): ReturnPeriodDelegate? = null
    open fun itemsD(): ItemsState? = null
    open fun itemsA(): ItemsState? = null
    open fun itemsB(): ItemsState? = null
    open fun itemsC(): ItemsState? = null
    open fun catalogLauncher(): CoroutineLauncher? = null
    open fun authLauncher(): CoroutineLauncher? = null

    /** The component currently shown over the screen, if any; released with the screen. */
    open fun currentLauncher(): CoroutineLauncher? = null

    /**
     * Each branch releases its kind's launchers, delegates and items before super.destroy(), so
     * the base teardown always runs last. A null currentLauncher() is skipped.
     */
    override fun destroy() {
        when (kind) {
            0 -> {
                currentLauncher()?.destroy()
                itemsA().destroy()
                super.destroy()
            }
            1 -> {
                coreLauncher().destroy()
                authLauncher().destroy()
                confLauncher().destroy()
                currentLauncher()?.destroy()
                super.destroy()
            }
            2 -> {
                cartLauncher().destroy()
                delegateA().destroy()
                footerLauncher().destroy()
                super.destroy()
            }
            3 -> {
                coreLauncher().destroy()
                currentLauncher()?.destroy()
                navigator().destroy()
                paymentLauncher().destroy()
                super.destroy()
            }
            4 -> {
                itemsD().destroy()
                delegateB().destroy()
                super.destroy()
            }
            5 -> {
                itemsB().destroy()
                footerLauncher().destroy()
                super.destroy()
            }
            6 -> {
                delegateC().destroy()
                delegateD().destroy()
                itemsC().destroy()
                super.destroy()
            }
            7 -> {
                catalogLauncher().destroy()
                confLauncher().destroy()
                currentLauncher()?.destroy()
                checkoutLauncher().destroy()
                super.destroy()
            }
            // Kind 11 (the screens built over the signed-in state alone) ends its rows and buttons.
            11 -> {
                itemsState()?.destroy()
                validateButton?.destroy()
                primaryAction()?.destroy()
                secondaryAction()?.destroy()
                super.destroy()
            }
            8 -> {
                coreLauncher().destroy()
                catalogLauncher().destroy()
                sessionLauncher().destroy()
                currentLauncher()?.destroy()
                super.destroy()
            }
            9 -> {
                analyticsLauncher().destroy()
                currentLauncher()?.destroy()
                super.destroy()
            }
            else -> {
                coreLauncher().destroy()
                trackerLauncher().destroy()
                currentLauncher()?.destroy()
                connectedLauncher().destroy()
                footerLauncher().destroy()
                super.destroy()
            }
        }
    }

    /**
     * Kind 11: the create-return flow's last screens (the DHL pickup slots, the mode screen, the
     * created return's relay-point map) and its order list, over the return's repository (a screen
     * may name its own).
     */
    constructor(connectedConfState: ConnectedConfState) : super() {
        this.kind = 11
        this.model = ReturnDetailScreenModel(coroutineContext, connectedConfState)
    }

    /** The kind's model, under the name the screens read it. */
    open val repository: Any get() = model

    /** The loader the screen shows while it loads (the create-return flow's own). */
    open val loader: ProgressPanel? get() = null

    /** The screen's rows (kind 11: an ItemsState), or its view where a kind names it so. */
    open val pageState: Any? get() = null

    /** The screen's validate button, if it has one. */
    open val validateButton: ReturnPeriodDelegate? get() = null

    /** The screen's view. */
    open val view: Any? get() = null

    /** The rows, loader, view and two buttons of the mode screen and the relay-point map (kind 11). */
    open fun itemsState(): ItemsState? = pageState as? ItemsState
    open fun progressPanel(): ProgressPanel? = null
    open fun screenContract(): ScreenContract? = null
    open fun primaryAction(): CoroutineLauncher? = null
    open fun secondaryAction(): CoroutineLauncher? = null

    /** The screen's view, where a kind keeps it as its state holder (kind 7, the returns list). */
    open fun getStateHolder(): ScreenContract? = null

    /** Launches [block] in the screen's scope with [loader] shown until it ends. */
    fun launch(loader: ProgressPanel, block: suspend () -> Unit): Job = launchWithLoader(loader) { block() }

    /** Hands each value of [flow] to [onEach] while the screen lives. */
    fun <D> launchFlow(flow: Flow<D>, onEach: (D) -> Unit): Job = observe(flow, onEach)

    /** The model of the screen's kind (kind 1, the account settings: their token and site pages). */
    val tokenSource: Any get() = model

    /** Parts a kind-1 screen (the account settings) builds: dialog, title bar, rows, loader (the returns list names its sheet snackbar too). */
    open val snackbar: Any? get() = null
    open val menu: CoroutineLauncher? get() = null
    open val itemsState: ItemsState? get() = null
    open val progress: CoroutineLauncher? get() = null

    /** Back from the screen: closes it when [route] (the root stack's top) or its own stack's top is this screen. */
    fun onTapItem(route: StackScreen<*>?) {
        if (route == null || route === this || (stack ?: SpecHolder.INSTANCE).state.screens.lastOrNull() === this) {
            if (stack != null) removeFromStack(null)
        }
    }
}

/** Ends a member a screen kind may leave out (null: nothing to end). */
private fun CoroutineLauncher?.destroy() {
    this?.destroy()
}
