/*
 * Joins Item2 with DeviceActions and declares nothing of its own.
 */
package app.returns;

import device.actions.DeviceActions;
import app.screens2.Item2;

public interface ReturnPageListener extends Item2, DeviceActions {
}
