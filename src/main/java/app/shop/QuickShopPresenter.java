/*
 * CoroutineLauncher typed to QuickShopContract.View2, whose final destroy only delegates to the
 * parent.
 */
package app.shop;

import app.screens2.CoroutineLauncher;

public abstract class QuickShopPresenter extends CoroutineLauncher<QuickShopContract.View2> {
    @Override
    public final void destroy() {
        super.destroy();
    }
}
