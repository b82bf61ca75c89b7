/*
 * Maps a list Item to its label as a plain function object.
 */
package app.checkout.address

import app.list.Item

object ItemLabelExtractor: Function1<Item, String> {
    override fun invoke(item: Item): String {
        return item.label
    }
}
