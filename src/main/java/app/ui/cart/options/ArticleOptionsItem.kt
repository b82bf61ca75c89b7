package app.ui.cart.options

import com.misavo.models.cart.Packaging
import ui.cart.options.ArticleOptionsViewModel

/** The options of a packaging [article], those of [selectedCodes] ticked. */
fun ArticleOptionsItem(article: Packaging.Article, selectedCodes: Set<String>): ArticleOptionsViewModel =
    ArticleOptionsViewModel(article, selectedCodes.toMutableSet())
