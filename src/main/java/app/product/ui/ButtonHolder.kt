/*
 * Binding presenter for a loading-item layout that exposes its DynamicButtonItem as proxy, so
 * listeners and binders can set state on the item.
 */
package app.product.ui

import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.LoadingItemBinding
import androidx.fragment.app.o_2

class ButtonHolder(val proxy: DynamicButtonItem,
    activity: HostActivity,
    fragment: o_2?,
    binding: LoadingItemBinding) : BindingScreen<LoadingItemBinding>(proxy, activity, fragment, binding){

}
