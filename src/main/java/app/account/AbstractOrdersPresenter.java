/*
 * Coroutine launcher over OrdersListView whose final destroy only runs the inherited teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractOrdersPresenter extends CoroutineLauncher<OrdersContract.OrdersListView> {
  @Override
  public final void destroy() {
    super.destroy();
  }
}
