/*
 * A screen view that shows a name, an optional price and an optional old price, and takes a
 * refresh action.
 */
package app.shop

import app.screens2.BaseScreenView

interface ProductDetailView2 : BaseScreenView {

    data class State(
        val name: String,
        val price: String?,
        val oldPrice: String?
    )

    fun updateState(state: State)

    fun setRefreshAction(action: () -> Unit)
}
