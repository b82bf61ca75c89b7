/*
 * Coroutine launcher over AddressesView.TrackingItem whose final destroy only runs the inherited
 * teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractSearchPresenter extends CoroutineLauncher<AddressesView.TrackingItem> {
  @Override
  public final void destroy() {
    super.destroy();
  }
}
