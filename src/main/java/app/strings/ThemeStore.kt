package app.strings

/** The plurals formatter under the DI key Services.dService reads (remaining minutes). */
typealias ThemeStore = PluralFormatter
