/*
 * Coroutine launcher over AccountState whose final destroy only runs the inherited teardown.
 */
package app.account;

import app.screens2.CoroutineLauncher;

public abstract class AbstractMenuPresenter extends CoroutineLauncher<AccountView.AccountState> {
    @Override
    public final void destroy() {
        super.destroy();
    }
}
