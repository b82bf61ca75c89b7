/*
 * Screen contract that adds a single refresh2 operation.
 */
package app.shop;

import app.screens2.ScreenContract;

public interface ShopRefreshable extends ScreenContract {
    void refresh2();
}
