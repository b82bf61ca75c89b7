package app.locale

/**
 * Told the language of the chosen country, so that translations follow it.
 */
interface LocaleListener {
    fun setLocale(isoLang: String)
}
