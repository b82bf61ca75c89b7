package app.strings

import android.app.Application
import android.content.Context
import com.octobre.android.R

// Gestion des pluralisations
class PluralFormatter(applicationContext: Application) : Formatter {
    val context: Context = applicationContext
    /**
     * The quantity only picks the plural form for the current locale.
     */
    override fun formatMinutes(quantity: Int, vararg formatArgs: Any?) = formatQuantity(R.plurals.Transverse_minute, quantity, *formatArgs)
    override fun formatArticles(quantity: Int, vararg formatArgs: Any?) = formatQuantity(R.plurals.Transverse_Article, quantity, *formatArgs)
    override fun formatArticlesToReturn(quantity: Int, vararg formatArgs: Any?) = formatQuantity(R.plurals.MonCompte_Retours_Detail_ArticlesARetourner, quantity, *formatArgs)
    override fun formatReturnedArticles(quantity: Int, vararg formatArgs: Any?) = formatQuantity(R.plurals.MonCompte_Retours_Detail_ArticlesRetournes, quantity, *formatArgs)
    override fun formatFilterCta(quantity: Int, vararg formatArgs: Any?) = formatQuantity(R.plurals.EShop_Filtres_CTA, quantity, *formatArgs)

    /** Convertit un plurals avec quantité + args pour interpolation */
    fun formatQuantity(plural: Int, quantity: Int, vararg formatArgs: Any?): String {
        // With no args the raw string comes back with placeholders untouched; to print the
        // quantity, pass it again in formatArgs.
        return if (formatArgs.isEmpty()) {
            context.resources.getQuantityString(plural, quantity)
        } else {
            context.resources.getQuantityString(plural, quantity, *formatArgs)
        }
    }
}
