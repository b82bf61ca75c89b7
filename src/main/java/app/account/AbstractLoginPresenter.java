/*
 * Coroutine launcher over CheckoutAddressState whose final destroy only runs the inherited
 * teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractLoginPresenter extends CoroutineLauncher<CheckoutContract.CheckoutAddressState> {
  @Override
  public final void destroy() {
    super.destroy();
  }
}
