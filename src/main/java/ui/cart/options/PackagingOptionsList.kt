package ui.cart.options

import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import com.misavo.models.cart.Packaging

/** The rows of the packaging step: the packaging's intro, when it has one, then the articles' options. */
class PackagingOptionsList(private val packaging: Packaging) {
    fun buildItems(articles: List<ArticleOptionsViewModel>): List<CoroutineLauncher<*>> =
        listOfNotNull<CoroutineLauncher<*>>(packaging.intro?.takeIf { it.isNotBlank() }?.let { PackagingHeaderItem(packaging) }) +
            articles.map { ArticleRow(it) }

    /** An article's options in the step's list. */
    class ArticleRow(val model: ArticleOptionsViewModel) : CoroutineLauncher<ScreenContract>() {
        override fun getScreen(): ScreenContract = model.screen

        override fun destroy() {
            model.adapter.destroy()
            super.destroy()
        }
    }
}

/** The packaging step's rows for [packaging] (see [PackagingOptionsList]). */
fun ArticleOptionsViewModel(packaging: Packaging): PackagingOptionsList = PackagingOptionsList(packaging)
