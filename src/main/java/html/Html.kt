package html

import android.text.Spanned
import app.image.HtmlText

/** This HTML (CMS and product texts) rendered for a TextView. */
fun String.fromHtml(): Spanned = HtmlText.fromHtml(this)
