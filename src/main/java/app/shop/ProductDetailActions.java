/*
 * Screen contract plus activity actions, adding a dismiss and a dialog built from title, message,
 * ok and cancel texts.
 */
package app.shop;

import app.screens2.ScreenContract;

import device.actions.ActivityActions;

public interface ProductDetailActions extends ScreenContract, ActivityActions {
    void dismiss2();
    void showDialog(String title, String message, String okText, String cancelText);
}
