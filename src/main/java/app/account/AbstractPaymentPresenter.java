/*
 * Coroutine launcher over CheckoutDoneState whose final destroy only runs the inherited teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractPaymentPresenter extends CoroutineLauncher<CheckoutContract.CheckoutDoneState> {
  @Override
  public final void destroy() {
    super.destroy();
  }
}
