/*
 * Coroutine launcher over OrdersDetailView whose final destroy only runs the inherited teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractBasketPresenter extends CoroutineLauncher<OrdersContract.OrdersDetailView> {
  @Override
  public final void destroy() {
    super.destroy();
  }
}
