// Stand-in for the Phrase OTA SDK's logger (minifier name sh.e_2; com.phrase.android:ota-sdk is not
// served by the registry). Writes to Logcat with the tag "Phrase" up to the level in [a].
package sh

import android.util.Log

object e_2 {
    /** Highest level written; None silences the SDK. */
    @JvmField
    var a: g_2 = g_2.Warning

    private fun enabled(level: g_2) = a != g_2.None && level != g_2.None && level.ordinal <= a.ordinal

    /** Logs [message] at [level] with an optional [throwable]. */
    @JvmStatic
    fun d(level: g_2, message: String, throwable: Throwable?) {
        if (!enabled(level)) return
        when (level) {
            g_2.Error -> Log.e("Phrase", message, throwable)
            g_2.Warning -> Log.w("Phrase", message, throwable)
            g_2.Info -> Log.i("Phrase", message, throwable)
            g_2.Debug -> Log.d("Phrase", message, throwable)
            else -> Log.v("Phrase", message, throwable)
        }
    }

    /** Error. */
    @JvmStatic
    fun b(message: String, throwable: Throwable?) = d(g_2.Error, message, throwable)

    /** Info. */
    @JvmStatic
    fun c(message: String) = d(g_2.Info, message, null)

    /** Debug. */
    @JvmStatic
    fun e(message: String) = d(g_2.Debug, message, null)

    fun debug(message: String) = e(message)
    fun info(message: String) = c(message)
    fun error(message: String, throwable: Throwable?) = b(message, throwable)
}
