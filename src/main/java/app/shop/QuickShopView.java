/*
 * Screen and device actions plus setters for an in-basket flag and a wish-list flag, and a getter
 * for the wish-list flag.
 */
package app.shop;

import app.screens2.ScreenContract;

import device.actions.DeviceActions;

public interface QuickShopView extends ScreenContract, DeviceActions {
    void setInBasket(boolean z);

    boolean isWishListed();

    void setWishListed(boolean z);
}
