/*
 * Shows the orders a return can be started from. On creation it starts loading orders and passes
 * every emission of the orders flow to ReturnableOrdersMapper, which fills pageState with rows
 * whose click passes an OrderDraft to onSelectOrder.
 */
package com.misavo.screens.account.returns

import com.misavo.screens.account.returns.NewReturn.NewReturnDraft
import com.misavo.screens.account.returns.NewReturn.OrderDraft
import state.ConnectedConfState
import app.di2.Services
import app.screens.ListScreenBase
import app.screens2.ProgressPanel
import app.screens2.ItemsState
import app.returns.SelectOrderSource

internal class CreateReturnSelectOrderViewModel(
  connectedConfState: ConnectedConfState,
  override val loader: ProgressPanel,
  internal val builder: NewReturnDraft?,
  onSelectOrder: (OrderDraft) -> Unit
) : ListScreenBase(connectedConfState) {
  override val pageState = ItemsState()
  override val view = Services.viewFactory.createSelectOrderView(this, pageState.content)

  /** The user's returnable orders (cached). */
  override val repository: Any = Services.sessionService.createCoroutineScopeHolder(this, connectedConfState)

  private val screenView by stepScreen { view }

  override fun getScreen(): app.screens2.Item2 = screenView

  init {
    // Both the load and the flow collection cast repository to SelectOrderSource, so any other
    // object fails at runtime.
    launch {
      orderLoadCoroutine(this@CreateReturnSelectOrderViewModel)
    }

    launchFlow(
      (repository as SelectOrderSource).orders(),
      ReturnableOrdersMapper(this, onSelectOrder)
    )
  }
}
