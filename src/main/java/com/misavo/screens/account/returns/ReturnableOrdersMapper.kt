/*
 * Turns each list of returnable orders into page content. The title and subtitle strings head rows
 * built from orders whose isReturnable is true, and each row carries an OrderSelectAction.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.NewReturn.OrderDraft
import app.di2.Services
import app.returns.ReturnableOrderState
import app.returns.ReturnDetailPresenter

internal class ReturnableOrdersMapper(
  private val screen: CreateReturnSelectOrderViewModel,
  private val onSelectOrder: (OrderDraft) -> Unit
) : (List<ReturnableOrder>) -> Unit {
  override fun invoke(orders: List<ReturnableOrder>) {
    screen.view.setVisible(orders.isEmpty())
    screen.pageState.set(
      Services.strings.run {
        // Non-returnable orders are dropped, so three orders with one not returnable yield two
        // rows.
        ReturnDetailPresenter(selectOrderTitle, selectOrderSubtitle).compose(
          orders.filter { it.isReturnable }
            .map { order ->
              ReturnableOrderState(order, OrderSelectAction(onSelectOrder, screen, order))
            }
        )
      }
    )
  }
}
