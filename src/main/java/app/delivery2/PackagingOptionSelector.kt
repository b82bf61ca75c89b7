package app.delivery2

import com.misavo.models.cart.Packaging

/**
 * Maps a packaging option to its label.
 * */
object PackagingOptionSelector : (Packaging.Article.Option) -> String {
    /**
     * Returns only the label; the option's other fields are ignored.
     */
    override fun invoke(option: Packaging.Article.Option): String = option.label
}
