/*
 * Forwards each search query unchanged to the owner's presenter search.
 */
package app.shop

class QueryListener(private val owner: ProductDetail) :
    Function1<String, Unit> {
    override fun invoke(query: String) = owner.presenter.search(query)
}
