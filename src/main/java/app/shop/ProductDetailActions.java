package app.shop;

import app.screens2.ScreenListener;

import device.actions.ActivityActions;

/**
 * Joins screen listening and activity actions, and adds dismissal and a two-button dialog.
 */
public interface ProductDetailActions extends ScreenListener, ActivityActions {
    void dismiss2();
    void showDialog(String title, String message, String okText, String cancelText);
}
