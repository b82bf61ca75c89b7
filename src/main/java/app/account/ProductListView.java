/*
 * Item2 view that also carries activity and device actions, adding no members of its own.
 */
package app.account;

import app.screens2.Item2;
import device.actions.ActivityActions;
import device.actions.DeviceActions;

public interface ProductListView extends Item2, ActivityActions, DeviceActions {
    // No new methods.
}
