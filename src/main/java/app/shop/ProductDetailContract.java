/*
 * Screen contract nesting View2, a further screen contract that declares no members.
 */
package app.shop;

import app.screens2.ScreenContract;

public interface ProductDetailContract extends ScreenContract {

    public interface View2 extends ScreenContract {
    }
}
