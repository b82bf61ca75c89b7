/*
 * Wraps Resources so each string, text, string array and plural is looked up by its resource entry
 * name in CacheSettings.config?.phraseData. When a translation is found it is used, otherwise the
 * call falls back to the wrapped resources. The text lookups parse translations as legacy-mode
 * HTML. The String and formatted variants go through the text lookups, so they share one
 * translation path. Any exception from a lookup inside runCatching, such as an id with no entry
 * name, counts as no translation.
 */
package ids

import android.content.res.Resources
import android.icu.text.PluralRules
import android.os.Build
import app.core.ResourcesWrapper
import androidx.core.text.HtmlCompat
import shared.CacheSettings

class ThemedResources(resources: Resources) : ResourcesWrapper(resources) {

    override fun getQuantityString(id: Int, quantity: Int): String {
        return getQuantityText(id, quantity).toString()
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        // android.icu PluralRules needs API 24, so on older devices plurals always come from the
        // wrapped resources.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val config = CacheSettings.config
            val rules = config?.let { PluralRules.forLocale(it.locale) }
            // For an English locale select(1.0) gives "one" and select(2.0) gives "other"; that
            // keyword picks the entry inside the plural map for this entry name.
            val plural = rules?.select(quantity.toDouble())
            val translation = if (plural != null) runCatching {
                CacheSettings.config?.phraseData?.plurals?.get(getResourceEntryName(id))?.get(plural)
            }.getOrNull() else null
            if (translation != null) {
                return HtmlCompat.fromHtml(translation, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // A null config, a missing keyword or entry, or a failed lookup all end here.
            super.getQuantityText(id, quantity)
        } else {
            super.getQuantityText(id, quantity)
        }
    }

    override fun getString(id: Int): String {
        // toString on the HTML-parsed translation drops its spans, so callers get plain text.
        return getText(id).toString()
    }

    override fun getStringArray(id: Int): Array<String> {
        // Array entries are returned as stored, without the HTML parsing that getTextArray
        // applies.
        return runCatching { CacheSettings.config?.phraseData?.arrays?.get(getResourceEntryName(id)) }
            .getOrNull()
            ?.toTypedArray() ?: super.getStringArray(id)
    }

    override fun getText(id: Int): CharSequence {
        val translation = runCatching {
            CacheSettings.config?.phraseData?.strings?.get(getResourceEntryName(id))
        }.getOrNull()

        return if (translation != null) {
            HtmlCompat.fromHtml(translation, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            super.getText(id)
        }
    }

    override fun getTextArray(id: Int): Array<CharSequence> {
        return runCatching { CacheSettings.config?.phraseData?.arrays?.get(getResourceEntryName(id)) }
            .getOrNull()
            ?.map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            ?.toTypedArray() ?: super.getTextArray(id)
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        // Formats the already-plain text with Kotlin's String.format; for example, "%d songs" with
        // quantity 3 and argument 3 gives "3 songs".
        return getQuantityString(id, quantity).format(*formatArgs)
    }

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        return getString(id).format(*formatArgs)
    }

    /**
     * def is handed only to the wrapped resources when no translation exists.
     */
    override fun getText(id: Int, def: CharSequence?): CharSequence {
        val translation = runCatching {
            CacheSettings.config?.phraseData?.strings?.get(getResourceEntryName(id))
        }.getOrNull()

        return if (translation != null) {
            HtmlCompat.fromHtml(translation, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            super.getText(id, def)
        }
    }
}
