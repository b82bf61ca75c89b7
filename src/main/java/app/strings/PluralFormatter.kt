/*
 * Turns a quantity into a localized plural string from Android plurals resources. Five wrappers
 * each fix one plurals id and forward to formatPluralRes. The Formatter overrides and the
 * screen-facing names below are aliases over those five, so several names yield identical text.
 */
package app.strings

import android.app.Application
import android.content.Context
import com.octobre.android.R

// Gestion des pluralisations
class PluralFormatter(applicationContext: Application) : Formatter {
    val context: Context = applicationContext
    fun formatMinutes(quantity: Int, vararg formatArgs: Any?) = formatPluralRes(R.plurals.Transverse_minute, quantity, *formatArgs)
    fun formatArticles(quantity: Int, vararg formatArgs: Any?) = formatPluralRes(R.plurals.Transverse_Article, quantity, *formatArgs)
    fun formatArticlesToReturn(quantity: Int, vararg formatArgs: Any?) = formatPluralRes(R.plurals.MonCompte_Retours_Detail_ArticlesARetourner, quantity, *formatArgs)
    fun formatReturnedArticles(quantity: Int, vararg formatArgs: Any?) = formatPluralRes(R.plurals.MonCompte_Retours_Detail_ArticlesRetournes, quantity, *formatArgs)
    fun formatFilterCta(quantity: Int, vararg formatArgs: Any?) = formatPluralRes(R.plurals.EShop_Filtres_CTA, quantity, *formatArgs)

    /** Convertit un plurals avec quantité + args pour interpolation */
    fun formatPluralRes(plural: Int, quantity: Int, vararg formatArgs: Any?): String {
        // With no arguments the pattern is returned unformatted: the quantity only picks the
        // plural form, and any placeholder stays as written.
        return if (formatArgs.isEmpty()) {
            context.resources.getQuantityString(plural, quantity)
        } else {
            context.resources.getQuantityString(plural, quantity, *formatArgs)
        }
    }

    // Formatter: formatA..E are the five plurals above, in order.
    override fun formatA(labelRes: Int, vararg args: Any?) = formatMinutes(labelRes, *args)
    /**
     * As in formatA, the labelRes parameter is forwarded as the quantity, not looked up as a
     * resource.
     */
    override fun formatB(labelRes: Int, vararg args: Any?) = formatArticles(labelRes, *args)
    override fun formatC(labelRes: Int, vararg args: Any?) = formatArticlesToReturn(labelRes, *args)
    override fun formatD(labelRes: Int, vararg args: Any?) = formatReturnedArticles(labelRes, *args)
    override fun formatE(labelRes: Int, vararg args: Any?) = formatFilterCta(labelRes, *args)

    // The plurals under the names screens ask for (quantity, then the format arguments).
    fun formatQuantity(quantity: Int, vararg formatArgs: Any?) = formatArticles(quantity, *formatArgs)
    /**
     * formatQuantity, formatPlural and format all resolve to the same Transverse_Article plurals
     * through formatArticles.
     */
    fun formatPlural(quantity: Int, vararg formatArgs: Any?) = formatArticles(quantity, *formatArgs)
    fun format(quantity: Int, vararg formatArgs: Any?) = formatArticles(quantity, *formatArgs)
    fun quantityString(quantity: Int, vararg formatArgs: Any?) = formatArticlesToReturn(quantity, *formatArgs)
    /**
     * The quantity is passed twice, once to pick the form and once to fill the first placeholder:
     * itemsWithoutGiftTitle(2) selects the form for 2 and substitutes 2 into it, and itemsTitle
     * does the same with the returned-articles plurals.
     */
    fun itemsWithoutGiftTitle(quantity: Int) = formatArticlesToReturn(quantity, quantity)
    fun itemsTitle(quantity: Int) = formatReturnedArticles(quantity, quantity)
    fun productCount(quantity: Int, vararg formatArgs: Any?) = formatFilterCta(quantity, *formatArgs)
    fun pluralize(minutes: Int, vararg formatArgs: Any?) = formatMinutes(minutes, *formatArgs)
}
