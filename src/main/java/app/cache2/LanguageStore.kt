package app.cache2

import java.util.Locale

/** The device language and region, as the API calls and country choice read them. */
open class LanguageStore {

    /** A language ("fr") with its region ("FR"). */
    data class LocaleTag(val language: String, val region: String) {
        val lang: String get() = language
        val code: String get() = language
        val value: String get() = language
        val countryCode: String get() = region
    }

    /** The current device locale. */
    open fun current(): LocaleTag {
        val locale = Locale.getDefault()
        return LocaleTag(locale.language, locale.country)
    }

    fun get(): LocaleTag = current()

    fun language(): String = current().language
}
