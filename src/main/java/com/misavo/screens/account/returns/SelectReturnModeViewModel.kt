/*
 * Runs the returns list screen by watching two streams of the session repository. One stream sets
 * whether the footer note is visible. The other sets whether the note is enabled and becomes
 * grouped rows, plus a load-more row when more can be loaded. The footer controller gets the
 * snackbar messages, the row events, the loader view and the period delegate's button, along with
 * a callback that relaunches returnsViewCoroutine. The period delegate gets a factory that opens
 * the create-return flow on the global navigator.
 */
package com.misavo.screens.account.returns

import app.account.ReturnsListViewModel
import state.ConnectedConfState
import app.returns.ReturnNoteListener
import app.returns.ReturnPeriodDelegate
import app.returns.ReturnSummaryItem
import app.returns.ReturnsNavigationItem
import app.wishlist.WishListRow
import app.screens.ScreenLifecycleBase
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.di2.Services
import snackbar.SnackbarState
import app.screens2.LoaderSection
import app.screens2.StackScreen
import app.screens2.Item2
import app.ui.ButtonField
import app.returns.ReturnSessionRepository
import app.returns.createPickup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.ui.ToggleView

class SelectReturnModeViewModel constructor(connectedConfState: ConnectedConfState) : ScreenLifecycleBase(connectedConfState, 7) {

    private val viewState: ItemsState = ItemsState()
    private val loaderState: ProgressPanel = ProgressPanel()
    /**
     * The last argument is NewReturnSheetFactory, which starts a new return flow.
     */
    private val periodDelegate: ReturnPeriodDelegate = ReturnPeriodDelegate(
        14,
        null,
        null,
        Services.pService.createPickup(),
        SelectReturnModeViewModel.NewReturnSheetFactory(connectedConfState)
    )
    private val snackbarState: SnackbarState = SnackbarState()

    /** The returns of the user (paged cache) and their orders, and the cancel call. */
    override val repository: ReturnSessionRepository get() = super.repository as ReturnSessionRepository

    /** The bottom sheet of the list (cancel confirmations). */
    override val snackbar: SnackbarState get() = snackbarState

    /** Starts [block] in this screen's scope and hands back its job. */
    fun launchIn(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launchJob(this, block)

    /** Opens [screen] above this one. */
    fun openScreen(screen: StackScreen<*>) = navigateTo(screen)

    /**
     * Declared after viewState, loaderState, periodDelegate and snackbarState, because property
     * initializers run in order and this one reads all four. The two casts throw
     * ClassCastException if those views have other types.
     */
    private val footerState: ReturnNoteListener = Services.primaryService.createListController(
        this,
        this.snackbarState.messages,
        this.viewState.event,
        this.loaderState.visibilityView as LoaderSection,
        this.periodDelegate.delegate as ButtonField
    ) {
        // The trailing lambda launches returnsViewCoroutine for this screen whenever the
        // controller calls it.
        CoroutineLauncher.launch(this, null, null) {
            returnsViewCoroutine(this@SelectReturnModeViewModel)
        }
    }

    init {
        // A non-empty list shows the note and an empty one hides it.
        CoroutineLauncher.observe(this, repository.sessionSource) { list ->
            footerState.setNoteVisible(list.isNotEmpty())
        }
        // The note is enabled only while this list is empty. Canceled returns get a null click
        // action, so only live ones open details. Headers follow the order in which groupBy first
        // meets each formatted date: for three returns formatted X, Y, X, header X comes first
        // with two rows, then header Y with one.
        CoroutineLauncher.observe(this, repository.sessionTarget) { list ->
            footerState.setNoteEnabled(list.isEmpty())
            // Returns are grouped under one header per formatted creation date
            val items = list.groupBy { ev -> ReturnsListViewModel.monthFormatter.format(ev.createdAt) }.flatMap { (monthValue, events) ->
                ReturnsNavigationItem(monthValue).buildItems(
                    (
                        events.map { event ->
                            ReturnSummaryItem(
                                event,
                                if (event.isCanceled) null else ReturnItemClickAction(this, connectedConfState, event),
                                ReturnActionsLauncher(this, event)
                            )
                        }
                    )
                )
            }
            // The load-more row goes after the grouped items, and only while sessionTarget can
            // load more.
            val items2 = if (repository.sessionTarget.canLoadMore()) items + listOf(WishListRow(ReturnsLoadAction(this))) else items
            // Hands the grouped rows, plus any load-more row, to the items state.
            viewState.setRows(items2)
        }
    }

    // Kind 7 ends the rows, the create button, the sheet's screen and the loader with the screen.
    override fun catalogLauncher(): CoroutineLauncher<*> = viewState

    override fun confLauncher(): CoroutineLauncher<*> = periodDelegate

    override fun currentLauncher(): CoroutineLauncher<*>? = snackbarState.messages.screen

    override fun checkoutLauncher(): ProgressPanel = loaderState

    /**
     * The footer controller serves as the state holder and, through getScreen, as the screen item;
     * that cast fails if it is not an Item2.
     */
    override fun getStateHolder(): ScreenContract = footerState

    override fun getScreen(): Item2 = getStateHolder() as Item2


    /**
     * Zero-argument factory. Each call opens CreateReturnScreen on the global SpecHolder navigator
     * with a newly constructed NewReturnDraft.
     */
    class NewReturnSheetFactory constructor(
        private val connectedConfState: ConnectedConfState
    ) : Function0<Unit> {

        override fun invoke() {
            val navigator = SpecHolder.INSTANCE
            val newReturn = NewReturn.NewReturnDraft()
            navigator.navigateTo(CreateReturnScreen(this.connectedConfState, newReturn), null)
        }
    }
}
