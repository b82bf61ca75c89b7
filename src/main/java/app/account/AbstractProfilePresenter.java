/*
 * Coroutine launcher over CheckoutPaymentState whose final destroy expects this object to be an
 * OrderDetailsItemProvider, ends its request, then runs the base teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractProfilePresenter extends CoroutineLauncher<CheckoutContract.CheckoutPaymentState> {
  @Override
  public final void destroy() {
    ((OrderDetailsItemProvider) this).request.destroy();
    super.destroy();
  }
}
