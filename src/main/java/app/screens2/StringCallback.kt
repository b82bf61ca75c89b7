/*
 * Adapts a Kotlin function to a WebView String ValueCallback, passing each value straight on.
 */
package app.screens2

import android.webkit.ValueCallback

class StringCallback(private val callback: (String) -> Unit) : ValueCallback<String> {

    override fun onReceiveValue(value: String) {
        callback.invoke(value)
    }
}
