/*
 * Model for one part of the customisation, built from a message text input, a list of symbol keys
 * or the cart's items. Each constructor picks a delegate model and the view factory that shows it.
 * destroy releases that delegate before the base cleanup.
 */
package app.customize

import com.misavo.models.cart.Cart
import app.di2.Services
import models.CartItemModel
import models.TextInputModel
import ui.ListModel
import ui.Model
import ui.MutableListModel
import ui.ViewFactory

class CustomizeState : Model {

    private val delegate: Model
    val content: ViewFactory

    constructor(listener: MessageInputListener) {
        val model = TextInputModel(14, null, null, Services.texts.messageHint(), listener)
        delegate = model
        content = Services.views.textInputView(model.input)
    }

    constructor(symbols: List<Char>, symbolListener: SymbolClickListener) {
        val items = ListModel(symbols.map { SymbolItem(it, symbolListener) })
        delegate = items
        content = Services.views.messageSymbolsView(items.box)
    }

    constructor(cart: Cart) {
        // The list starts empty and is then filled with one CartItemModel for each cart item.
        val items = MutableListModel(0)
        items.setItems(cart.items.map { CartItemModel(it) })

        delegate = items
        content = Services.views.cartItemsView(items.box)
    }

    override fun destroy() {
        delegate.release()
        super.destroy()
    }

    override fun viewFactory(): ViewFactory {
        return content
    }

}
