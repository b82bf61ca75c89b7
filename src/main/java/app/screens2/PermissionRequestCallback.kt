package app.screens2

import android.content.pm.PackageManager

/**
 * Hands a permission result to the pending request of [screen] with the same request code, with
 * the permissions that were granted.
 */
class PermissionRequestCallback(private val screen: BindingScreen<*>) : (PermissionsResult) -> Unit {
    override fun invoke(result: PermissionsResult) {
        val pending = screen.pendingPermissionRequests ?: return
        val request = pending.firstOrNull { it.requestCode == result.requestCode } ?: return
        pending.remove(request)
        if (pending.isEmpty()) screen.pendingPermissionRequests = null
        val granted = result.permissions.filterIndexed { index, _ ->
            result.grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
        }
        request.onResult(request.permissions.filter { it.name in granted })
    }
}
