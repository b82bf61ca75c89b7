package app.screens2

/**
 * The answer to a permission request, as the activity receives it.
 */
class PermissionsResult(val requestCode: Int, val permissions: List<String>, val grantResults: List<Int>)
