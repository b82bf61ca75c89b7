/*
 * Function object that maps an item to its size, shared through one companion instance.
 */
package app.shop

import com.misavo.models.shop.Item

internal open class ItemDescriptionSelector : Function1<Item, Any?> {
  override fun invoke(item: Item) = item.size

  companion object {
    val DESCRIPTION_SELECTOR = ItemDescriptionSelector()
  }
}
