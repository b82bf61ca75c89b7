/*
 * Coroutine launcher over OrdersFilterState whose final destroy only runs the inherited teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractWishlistPresenter extends CoroutineLauncher<OrdersContract.OrdersFilterState> {
  @Override
  public final void destroy() {
    super.destroy();
  }
}
