package app.product.ui

/** Keeps the url of the gallery page the user swiped to as the section's [SearchSection.query]. */
class TextChangeListener(private val section: SearchSection) : (String?) -> Unit {
    override fun invoke(url: String?) {
        section.query = url
    }
}
