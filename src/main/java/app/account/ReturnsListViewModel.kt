/*
 * Lists the user's orders for returns under month headers, followed by an optional credit row and
 * a load-more row. The init block collects orders and credit together and rebuilds all rows on
 * each emission. It also switches the empty-state and returns-button visibility, and the
 * create-return button opens a new return draft.
 */
package app.account

import app.ui.ButtonField
import app.screens2.LoaderSection
import app.screens2.ListScreen
import app.returns.ReturnPeriodDelegate
import app.wishlist.WishListRow
import app.account.combinePair
import app.di2.Services
import app.format.DateFormatter
import app.screens.MainTabsScreen
import app.screens.MainTab
import app.screens2.ItemsState
import app.screens2.SpecHolder
import app.screens2.ProgressPanel
import state.ConnectedConfState
import app.ui.ButtonField as ActionButton
import com.misavo.screens.account.returns.CreateReturnScreen
import com.misavo.screens.account.returns.NewReturn

class ReturnsListViewModel(
    private val connectedConfState: ConnectedConfState
) : ReturnsListBase(connectedConfState) {
    /**
     * Holds the list rows; its screen is passed to the form setup below.
     */
    private val returnsState = ItemsState()

    override val progress = ProgressPanel()

    companion object {
        // Shared by all instances; it turns each order's timestamp into a month-and-year text that
        // serves as both header and grouping key.
        val monthFormatter =
            DateFormatter("MMMM yyyy")
    }

    /** Loads the next page of orders, the loader shown meanwhile. */
    suspend fun loadMore() = progress.showWhile { OrdersLoadCoroutine(this).run() }

    private val listController = ReturnPeriodDelegate()
    /**
     * The first lambda reloads in a coroutine, and the second switches the main tabs to the
     * catalog.
     */
    override val screen = Services.primaryService.setupReturnForm(
        this@ReturnsListViewModel,
        returnsState.getScreen() as ListScreen,
        progress.getScreen() as LoaderSection, listController.action as ButtonField,
        {
            launch {
                reload()
            }
        }, {
            MainTabsScreen.select(MainTab.Catalog)
        }
    )

    init {
        collect(combinePair(returnsSource.orders(), returnsSource.credit())) { (orders, credit) ->
            screen.setNoOrderYetVisible(orders.isEmpty())
            screen.setReturnsButtonVisible(orders.isNotEmpty())
            // Only the first order of each month carries the month header.
            val months = LinkedHashSet<String>()
            // Holds zero or one credit row, present only when the credit is non-null, and placed
            // after all orders.
            val creditRows = listOfNotNull(
                credit?.let {
                    CreditItem(it, CreditAction(this@ReturnsListViewModel))
                }
            )
            val orders2 = orders.map { order ->
                val month = monthFormatter.formatTimestamp(order.createdAt)
                OrderRow(
                    order,
                    if (months.contains(month)) {
                        null
                    } else {
                        months.add(month)
                        month
                    }
                )
            }
            val rows = orders2 + creditRows
            returnsState.setItems(
                rows + listOfNotNull(
                    if (returnsSource.orders().hasMore) {
                        WishListRow {
                            runTask { loadMore() }
                        }
                    } else {
                        null
                    }
                )
            )
        }
        (listController.action as ActionButton).setOnClick {
            SpecHolder.INSTANCE.navigateTo(CreateReturnScreen(connectedConfState, NewReturn.NewReturnDraft()), null)
        }
    }
}
