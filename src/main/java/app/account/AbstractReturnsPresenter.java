/*
 * Coroutine launcher over CheckoutSummaryState whose final destroy only runs the inherited
 * teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractReturnsPresenter extends CoroutineLauncher<CheckoutContract.CheckoutSummaryState> {
  @Override
  public final void destroy() {
    super.destroy();
  }
}
