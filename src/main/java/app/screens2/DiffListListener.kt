/*
 * Replaces the presenter's item list, first removing cache entries for delegates missing from the
 * new list. A frozen presenter refreshes everything, and otherwise DiffUtil dispatches only the
 * computed changes.
 */
package app.screens2

import androidx.recyclerview.widget.DiffUtil

internal class DiffListListener(
  private val owner: ListPresenter,
) : (List<Triple<ItemDelegate<*>, Any, (() -> Unit)?>>) -> Unit {
  override fun invoke(items: List<Triple<ItemDelegate<*>, Any, (() -> Unit)?>>) {
    with(owner) {
      for (oldItem in this.items) {
        if (items.none { it.first == oldItem.first }) {
          cache.remove(oldItem.first)
        }
      }
      if (frozen) {
        this.items = items
        adapter.notifyChanged()
      } else {
        // The diff is built from the old list before it is overwritten.
        val diffCallback = ListPresenter.Diff(this.items, items)
        this.items = items
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(adapter)
      }
    }
  }
}
