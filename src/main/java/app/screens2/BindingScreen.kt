/*
 * Base for screens that wrap a view binding. It takes context, fragment manager and lifecycle from
 * the fragment when one is given, and otherwise from the activity. Observers attach to a
 * replaceable scope. destroy ends the current scope, starts a fresh one on the same lifecycle, and
 * destroys and drops child screens. requestPermissions answers at once when every permission is
 * granted; otherwise it queues the request, listens to Registry.mappingEvents and asks the
 * activity.
 */
package app.screens2

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.richtext.ColorSpec
import lifecycle.state.DestroyableLifecycle
import androidx.lifecycle.LifecycleOwner
import lifecycle.state.EventFlow
import lifecycle.state.ObservableLiveData
import lifecycle.state.ScopeOwner

abstract class BindingScreen<B>(
        proxy: ItemDelegate<*>,
        val activity: HostActivity,
        val fragment: Fragment?,
        val binding: B
) {
    val context: Context = fragment?.context ?: activity

    /**
     * For a DialogFragment with a dialog this is the dialog window's decor view, else the
     * activity's; the !! throws if neither exists, and it is resolved on the first hideKeyboard
     * call.
     */
    private val decorView: Lazy<View> = lazy { ((fragment as? DialogFragment)?.dialog?.window?.decorView ?: activity.window.decorView)!! }

    fun hideKeyboard() {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(decorView.value.windowToken, 0)
    }

    fun getFragmentManager(): FragmentManager = if (fragment != null) {
        fragment.childFragmentManager
    } else {
        activity.supportFragmentManager
    }

    /**
     * Reading viewLifecycleOwner throws if the fragment has no view yet, so a fragment must have
     * its view when the screen is built.
     */
    val lifecycle = fragment?.viewLifecycleOwner?.lifecycle ?: activity.lifecycle

    /**
     * Stays null until the first denied request, then collects requests awaiting their results.
     */
    var pendingPermissionRequests: ArrayList<ItemDelegate.State>? = null

    var scope = ScopeOwner(DestroyableLifecycle(lifecycle))

    /** The owner of this view's observers: the current scope, ended by destroy. */
    val lifecycleOwner: LifecycleOwner get() = scope

    fun <D> observe(property: ObservableLiveData<D>, onChanged: (D) -> Unit) {
        property.observe(scope, onChanged)
    }

    fun <D> observeState(flow: EventFlow<D>, onChanged: (D) -> Unit) {
        flow.observe(scope, onChanged)
    }

    private val childScreens = lazy { arrayListOf<BindingScreen<*>>() }
    val children: MutableList<BindingScreen<*>> get() = childScreens.value

    companion object {
        var messageHandler: ((BindingScreen<*>, ScreenContract.Message) -> Unit)? = null

        fun applyTextColor(view: TextView, color: ColorSpec) {
            view.setTextColor(color.toColor(view.context))
        }
    }

    /**
     * Swapping in a new scope after marking the old one destroyed lets observe calls made after
     * destroy attach to a live scope; children are destroyed recursively before the list is
     * cleared.
     */
    open fun destroy() {
        scope.destroyableLifecycle.destroyed = true
        scope = ScopeOwner(DestroyableLifecycle(lifecycle))
        children.forEach { it.destroy() }
        children.clear()
    }

    fun requestPermissions(permissionsRequest: ItemDelegate.State) {
        val permissions = permissionsRequest.permissions
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(context, it.name) != PackageManager.PERMISSION_GRANTED
        }
        // With nothing denied, onResult receives the full permission list and no system prompt is
        // shown.
        if (denied.isEmpty()) {
            permissionsRequest.onResult.invoke(permissions)
        } else {
            // The first pending request starts listening for the permission results
            pendingPermissionRequests?.add(permissionsRequest) ?: run {
                pendingPermissionRequests = arrayListOf(permissionsRequest)

                // The callback is registered only when the list is created, so a later denied
                // request while the list exists is just appended.
                observeState(Registry.mappingEvents, PermissionRequestCallback(this))
            }
            // All requested names are sent, not only the denied ones, under the request's own
            // code.
            activity.requestPermissions(permissions.map {
                it.name
            }.toTypedArray(), permissionsRequest.requestCode)
        }
    }
}
