package app.basket

import app.strings.PluralFormatter

/** Article count of a basket section ("3 articles"); [formatArgs] fill the plural text. */
fun PluralFormatter.format(quantity: Int, vararg formatArgs: Any?): String = formatArticles(quantity, *formatArgs)
