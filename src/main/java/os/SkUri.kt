package os

import android.net.Uri

/** A URL the web view goes to: its path segments and its query parameters (first value of each). */
class SkUri(private val uri: Uri) {
    val pathSegments: List<String> get() = uri.pathSegments
    val parameters: Map<String, String>
        get() = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
}
