/*
 * Click handler for one returnable order row: it wraps that order in a new OrderDraft and passes
 * it to onSelectOrder.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.NewReturn.OrderDraft

internal class OrderSelectAction(
  private val onSelectOrder: (OrderDraft) -> Unit,
  private val screen: CreateReturnSelectOrderViewModel,
  private val order: ReturnableOrder
) : () -> Unit {
  override fun invoke() {
    onSelectOrder(OrderDraft(order))
  }
}
