/*
 * Presenter for a CatalogImageRow. It gets its device actions (opening URLs, toasts, clipboard) by
 * delegation to a DeviceActionsImpl built from the activity, fragment manager and binding root.
 * The root cast throws if the layout root is not a ViewGroup.
 */
package catalog.ui

import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.ItemImageBinding
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

class CatalogImageViewHolder(proxy: CatalogImageRow, activity: HostActivity, fragmentManager: o_2?, binding: ItemImageBinding) :
    BindingScreen<ItemImageBinding>(proxy, activity, fragmentManager, binding), DeviceActions by DeviceActionsImpl(activity, fragmentManager, binding.root as android.view.ViewGroup)
