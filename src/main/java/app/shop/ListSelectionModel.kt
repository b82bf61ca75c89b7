/*
 * Shows a sale entry's categories as a list section, with one row per category. A click on a
 * product-list category goes to onToList with the current entry, and a click on any other category
 * goes to onSend. The rows are built once at construction from the initial entry.
 */
package app.shop

import app.cms.blocks.SaleCategory
import app.cms.blocks.SaleEntry
import app.di2.Services
import app.screens2.StackScreen
import credits.ScreenSection

class ListSelectionModel(
  screen: StackScreen<*>,
  private val onToList: (title: String, path: String, item: SaleEntry?) -> Unit = ListNavigationHandler(screen),
  private val onSend: (title: String, path: String) -> Unit,
  item: SaleEntry? = null
) : ScreenSection(23) {
  /**
   * Passed as the parent entry to onToList; the banner setter keeps it in step with banner.
   */
  private var selectedItem: SaleEntry? = item

  /** Product-list categories open their list from [screen]; the others go to [onSend]. */
  constructor(screen: StackScreen<*>, onSend: (title: String, path: String) -> Unit) :
    this(screen, ListNavigationHandler(screen), onSend)

  /** The sale entry whose categories are listed. */
  var banner: SaleEntry? = item
    set(value) { field = value; selectedItem = value }
  private val itemClickHandler: (SaleCategory) -> Unit = { category ->
    when {
      category.type == SaleCategory.CategoryType.ProductsList -> onToList(category.title, category.path, selectedItem)
      else -> onSend(category.title, category.path)
    }
  }
  /**
   * itemClickHandler must be declared above this line, because property initializers run in order
   * and toListItems captures it; a null item passes null to the adapter.
   */
  private val itemsAdapter = ItemsAdapter(item?.let(::toListItems))
  val listScreen = Services.primaryService.createListScreen(itemsAdapter.items)

  /** The rows of the list. */
  val adapter: ItemsAdapter get() = itemsAdapter

  /** The list view of the categories. */
  val selection get() = listScreen

  /**
   * The section's screen and launcher are the same list screen and adapter exposed by selection
   * and adapter.
   */
  override val screen get() = listScreen
  override val launcher get() = itemsAdapter

  fun toListItems(item: SaleEntry) = ArrayList(
    item.categories.map { category ->
      SaleCategoryItem(category, itemClickHandler)
    }
  )
}
