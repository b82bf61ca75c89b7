/*
 * Presenter for the order summary step of the checkout. It builds the header, snackbar, summary
 * button, items, progress panel and totals sections, and hands them to the summary screen. It then
 * keeps them in sync by observing the cart. Each new cart rewrites the summary button's text and
 * click action, recomputes the totals, rebinds the gift view model and launches a delivery summary
 * build.
 */
package app.tunnel

import app.account.AccountViewModel
import app.components.ButtonModel
import app.di2.Services
import app.format.cartSummary
import app.format.stepTitle
import app.product.ui.MenuItemHost
import app.product.ui.TitledActionItem
import app.returns.ReturnPeriodDelegate
import app.screens2.ComponentFragment
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.snackbar.SnackbarSection
import state.CartState
import state.ConnectedConfState
import tracking.SegmentTracker

class StepSummaryPresenter(
    step: Step,
    val cartState: CartState,
    val connectedConfState: ConnectedConfState
) : StepSummaryGen(cartState, connectedConfState) {

    /**
     * A single back handler, shared by the header's back action and the fragment's back press.
     */
    private val onBack: () -> Unit = { goBack(null) }

    /**
     * The menu action reads the connected configuration at tap time and navigates to the account
     * screen with it.
     */
    val stepHeader = TitledActionItem(
        stepTitle(step, Services.strings.summaryTitle()), onBack,
        MenuItemHost.MenuAction(null, {
            SpecHolder.INSTANCE.navigateTo(AccountViewModel(connectedConfState.current()), null)
        }, Services.icons.accountIcon())
    )

    private val loader = SnackbarSection()

    /**
     * The initial text comes from the view model's cart at construction. The click validates that
     * same cart until the cart observer replaces the listener.
     */
    val summaryView = ReturnPeriodDelegate(text = cartSummary(viewModel.cart)) {
        CoroutineLauncher.launch(
            this,
            block = StepSummaryValidateCoroutine(this, viewModel.cart)
        )
    }

    private val itemsState = ItemsState()
    private val itemsAdapter = ProgressPanel()
    /**
     * Totals are computed once here and recomputed by the cart observer on every emission.
     */
    val totalsCalculator = BasketTotals().apply {
        updateTotals(
            this@StepSummaryPresenter.viewModel.cart,
            this@StepSummaryPresenter.viewModel.deliveryLabel
        )
    }

    /**
     * Declared after every section it takes, because Kotlin property initialisers run in
     * declaration order.
     */
    // The names the step's base and its validation use.
    val messageDialog: SnackbarSection get() = loader
    val emptyState: ItemsState get() = itemsState
    val basketSummary: BasketSummary get() = viewModel

    /**
     * The trailing lambda navigates to the address repository screen. The returned screen is cast
     * to ComponentFragment so back presses go to onBack; if it is any other type, the cast throws
     * ClassCastException.
     */
    val contentAdapter = Services.screens.summaryScreen(
        this, stepHeader.component, loader.section, summaryView.component as ButtonModel,
        itemsState.section, itemsAdapter.section, totalsCalculator.component
    ) {
        navigate(
            AddressRepository(
                cartState,
                connectedConfState
            )
        )
    }.also {
        (it as ComponentFragment<*>).setOnBackPressed(onBack)
    }

    init {
        // One gift view model per presenter, reused for every cart emission.
        val giftViewModel = GiftMessageViewModel(connectedConfState.current(), itemsAdapter)
        CoroutineLauncher.observe(this, viewModel.observeCart()) { cart ->
            (summaryView.component as ButtonModel).setText(
                cartSummary(cart)
            )
            (summaryView.component as ButtonModel).setOnClick(ValidateSummaryAction(this, cart))
            // The delivery label is read from the view model on each emission, not taken from the
            // emitted cart.
            val location = viewModel.deliveryLabel
            totalsCalculator.updateTotals(cart, location)
            giftViewModel.bindCart(cart)
            CoroutineLauncher.launch(
                this,
                block = DeliverySummaryBuilder(this, cart, giftViewModel)
            )
        }
    }

    /**
     * Looked up only on first access.
     */
    val perfReporter: Lazy<SegmentTracker> = lazy {
        com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class)
    }

    override fun getItemsAdapter(): ProgressPanel {
        return itemsAdapter
    }

    override fun getContentAdapter(): ScreenContract {
        return contentAdapter
    }

    /**
     * Each resume launches a fetch of the gift note and shows it in the snackbar. A null note
     * shows nothing.
     */
    override fun onResume() {
        super.onResume()
        CoroutineLauncher.launch(this) {
            val content = viewModel.giftNote()
            if (content != null) {
                loader.show(message = content)
            }
        }
    }
}
