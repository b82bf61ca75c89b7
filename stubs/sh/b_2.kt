// Stand-in for the Phrase OTA SDK's entry object (minifier name sh.b_2, Phrase;
// com.phrase.android:ota-sdk is not served by the registry): [a] the core, [b] the delegate
// cache per activity, b(context) = Phrase.wrap(context).
package sh

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import ids.ThemedResources
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object b_2 {
    @JvmField
    var a: d_2? = null

    /** One PhraseAppCompatDelegate per activity (weak keys and values). */
    @JvmField
    val b: MutableMap<Any, WeakReference<AppCompatDelegate>> = WeakHashMap()

    /** Wraps [context] so that its resources serve the downloaded translations. */
    @JvmStatic
    fun b(context: Context): Context = if (context is PhraseContext) context else PhraseContext(context)

    class PhraseContext(base: Context) : ContextWrapper(base) {
        private val themed by lazy {
            val resources = base.resources
            if (resources is ThemedResources) resources else ThemedResources(resources)
        }

        override fun getResources(): Resources = themed
    }
}
