package app.shop;

import app.screens2.ScreenListener;

import device.actions.DeviceActions;

/**
 * Declares nothing itself and joins ScreenListener and DeviceActions under one type.
 */
public interface QuickShopEvents extends ScreenListener, DeviceActions {
}
