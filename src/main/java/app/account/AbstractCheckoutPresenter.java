/*
 * Coroutine launcher over CheckoutShippingState whose final destroy only runs the inherited
 * teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractCheckoutPresenter extends CoroutineLauncher<CheckoutContract.CheckoutShippingState> {
  @Override
  public final void destroy() {
    super.destroy();
  }
}
