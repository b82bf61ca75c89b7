package app.shop;

import app.screens2.Item2;
import app.screens2.ScreenContract;

import device.actions.DeviceActions;

/**
 * Declares nothing itself and joins ScreenContract and DeviceActions under one type.
 */
public interface QuickShopEvents extends ScreenContract, Item2, DeviceActions {
}
