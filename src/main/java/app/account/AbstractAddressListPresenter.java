/*
 * Coroutine launcher over AddressesView.ItemType whose final destroy only runs the inherited
 * teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractAddressListPresenter extends CoroutineLauncher<AddressesView.ItemType> {
  @Override
  public final void destroy() {
    super.destroy();
  }
}
