/*
 * View contract combining screen behaviour with device actions and a close notification.
 */
package app.delivery2;

import app.screens2.ScreenContract;

import device.actions.DeviceActions;

public interface SelectionView extends ScreenContract, DeviceActions {
    public void onClosed();
}
