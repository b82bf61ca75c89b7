package app.image

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** HTML text of the CMS and product data, rendered for a TextView. */
object HtmlText {
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** [html] rendered for a TextView (see [HtmlText.fromHtml]). */
fun parseHtml(html: String): Spanned = HtmlText.fromHtml(html)
