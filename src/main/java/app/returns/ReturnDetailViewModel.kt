package app.returns

import app.account.TitleBarModel
import app.account.showWhile
import app.di2.Services
import app.screens2.BoxView
import app.screens2.ComponentFragment
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.screens2.StackScreen
import app.snackbar.BottomSheet
import com.misavo.models.returns.EligibleOrderReturnModes
import com.misavo.models.returns.Return
import state.ConnectedConfState
import text.TextFormat

/**
 * Model of the detail page of one return ([ReturnDetailScreen]): title bar with the return
 * number, the returned product lines in [content], and a loader while the return is fetched again
 * through [store].
 */
class ReturnDetailViewModel(
    val connectedConfState: ConnectedConfState,
    returnItem: Return
) : StackScreen<ReturnStepListener>() {

    /** Fetches the return, its eligible modes and label, and cancels it. */
    val store: ReturnDetailScreenModel = ReturnDetailScreenModel(coroutineContext, connectedConfState)

    /** The return last shown; replaced on each reload. */
    var current: Return = returnItem
        private set

    val header = TitleBarModel(TextFormat.format(Services.strings.returnIdFormat(), returnItem.id), { removeFromStack(null) })
    val sheet = BottomSheet()
    val loader = ProgressPanel()
    val content = BoxView(emptyList())

    private val view: ReturnDetailScreen = Services.primaryService.findLabel(
        this, header.view, sheet, content, loader.getScreen() as LoaderSection
    )

    override fun getScreen(): ReturnStepListener = view

    /** The return's data source, under the name the detail page (setDetail) uses. */
    val repository: ReturnDetailScreenModel get() = store

    /** The rows of the detail page, set by setDetail. */
    val scope = DetailRows(content)

    /** The detail last asked for; cleared when the return's status has no detail to show. */
    var requestState: Return? = null

    /** The sheet the page's bottom action (cancel) opens in. */
    val pagingState: BottomSheet get() = sheet

    /** Opens links and downloaded files of the page. */
    @JvmField
    val pageFlow = DetailPageFlow(view)

    /** The rows of the returned lines: a title ([title], the item count), then one row per line. */
    fun buildItems(title: String, ret: Return): List<Any> =
        listOf<Any>(ReturnsNavigationItem(title)) + ret.returnedItems.map { item ->
            ReturnItemSummaryScreenModel(item, OrderLineReportAction(item, this))
        }

    /** The modes the return's order offers (by its first order reference); null without one. */
    suspend fun fetchEligibleModes(ret: Return): EligibleOrderReturnModes? =
        ret.orderReferences.firstOrNull()?.let { store.fetchEligibleModes(it) }

    /** Shows the page of [ret] for its status and the modes of its order. */
    suspend fun requestRefund(ret: Return, modes: EligibleOrderReturnModes?) {
        requestState = ret
        current = ret
        setDetail(this, ret, modes)
    }

    /** Shows the page again after the return changed (its cancel): the cancel sheet closes. */
    fun update(unused: Any?) {
        sheet.dismiss()
        reload(unused)
    }

    init {
        (view as ComponentFragment<*>).onBackPressed = { removeFromStack(null) }
        showLines(returnItem)
        reload(null)
    }

    /** Fetches the return again by uid (the argument is not used) and shows its page. */
    @Suppress("UNUSED_PARAMETER")
    fun reload(unused: Any?) {
        launch {
            loader.showWhile {
                ReturnLoadJob(current.uid)
            }
        }
    }

    /** One product row per returned line, in the order of the return. */
    private fun showLines(ret: Return) {
        scope.setItems(ret.returnedItems.map { item -> ReturnItemSummaryScreenModel(item, OrderLineReportAction(item, this)) })
    }

    override fun destroy() {
        sheet.dismiss()
        header.destroy()
        loader.destroy()
        scope.release()
        content.release()
        super.destroy()
    }
}
