/*
 * Opens a product list by pushing a ProductListViewModel, built from the title, path and parent
 * entry, onto the navigator.
 */
package app.shop

import app.cms.blocks.SaleEntry
import app.di2.Services
import app.screens2.StackScreen

open class ListNavigationHandler(private val navigator: StackScreen<*>) : Function3<String, String, SaleEntry?, Unit> {
  override operator fun invoke(title: String, path: String, item: SaleEntry?) {
    val state = Services.rootState.cartContext
    // Without a cart context in the root state, the call does nothing.
    if (state != null) {
      val model = ProductListViewModel(
        cartContext = state,
        title = title,
        path = path,
        parentCategory = item
      )
      navigator.navigateTo(model)
    }
  }
}
