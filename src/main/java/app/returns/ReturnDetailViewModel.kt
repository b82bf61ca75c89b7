package app.returns

import app.account.TitleBarModel
import app.account.showWhile
import app.di2.Services
import app.screens2.BoxView
import app.screens2.ComponentFragment
import app.screens2.ItemDelegate
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.screens2.StackScreen
import app.snackbar.BottomSheet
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

    init {
        (view as ComponentFragment<*>).onBackPressed = { removeFromStack(null) }
        showLines(returnItem)
        reload(null)
    }

    /** Fetches the return again by uid (the argument is not used) and shows its lines. */
    @Suppress("UNUSED_PARAMETER")
    fun reload(unused: Any?) {
        launch {
            loader.showWhile {
                val ret = store.fetchReturn(current.uid)
                current = ret
                showLines(ret)
            }
        }
    }

    /** One product row per returned line, in the order of the return. */
    private fun showLines(ret: Return) {
        content.items.setValue(ret.returnedItems.map { item ->
            val line = item.orderLineItem
            Services.primaryService.createAddress(
                line.colorLabel,
                line.imageUrl ?: "",
                line.totalDisplayPrice,
                item.returnMotive ?: "",
                line.label,
                null
            ) as ItemDelegate<*>
        })
    }

    override fun destroy() {
        sheet.dismiss()
        header.destroy()
        loader.destroy()
        content.release()
        super.destroy()
    }
}
