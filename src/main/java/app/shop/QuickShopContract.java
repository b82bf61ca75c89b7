/*
 * Screen contract whose nested View2 adds a setter for a loading flag.
 */
package app.shop;

import app.screens2.ScreenContract;

public interface QuickShopContract extends ScreenContract {

    public interface View2 extends ScreenContract {
        public void setLoading(boolean isLoading);
    }
}
