package app.shop;

import app.screens2.ScreenListener;

public interface ShopRefreshable extends ScreenListener {
    /**
     * Only added member: no arguments, no return value.
     */
    void refresh2();
}
