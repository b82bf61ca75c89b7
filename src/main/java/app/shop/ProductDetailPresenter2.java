/*
 * CoroutineLauncher typed to ProductDetailContract.View2, whose final destroy only delegates to
 * the parent.
 */
package app.shop;

import app.screens2.CoroutineLauncher;

public abstract class ProductDetailPresenter2 extends CoroutineLauncher<ProductDetailContract.View2> {
    @Override
    public final void destroy() {
        super.destroy();
    }
}
