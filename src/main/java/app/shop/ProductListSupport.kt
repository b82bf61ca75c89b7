package app.shop

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ShopListBinding
import device.actions.DeviceActions
import lifecycle.state.EventFlow

/** The screen a ProductGridHolder is bound for. */
typealias DataBindingProxy = ComponentFragment<ShopListBinding>

/** The navigator's scroll box (id boxNavigator). */
val ShopListBinding.boxNavigator get() = navigatorScroll

fun <T> EventFlow<T>.send(message: T) = emit(message)

/** A toast, under the name the product list uses. */
fun DeviceActions.showMessage(message: String, long: Boolean) = showToast(message, long)

/** A copy to the clipboard, under the name the product list uses. */
fun DeviceActions.showDialog(label: String, content: String, onDone: () -> Unit) =
    copyToClipboard(label, content, onDone)

fun <T> EventFlow<T>.post(message: T) = emit(message)

/** Opens [url] as [app.screens.Linker.open] does, under the name the product list's link action uses. */
fun app.screens.Linker.openLink(title: String, url: String, isTopLevel: Boolean) = open(title, url, isTopLevel)
