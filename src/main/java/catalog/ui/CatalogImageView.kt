package catalog.ui

import app.screens2.ScreenContract
import device.actions.DeviceActions

/**
 * Image row of a catalog page: its link can open a page, show a toast or copy a text; the bound
 * view carries these actions out.
 */
interface CatalogImageView : ScreenContract, DeviceActions
