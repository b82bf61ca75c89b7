package app.wishlist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.screens2.ListPresenter

/**
 * Swipe-to-remove on a list: a row whose entry carries a remove action can be swiped left or
 * right, and the swipe runs that action. Rows without one cannot be swiped; nothing is dragged.
 */
class ItemTouchCallback(private val listPresenter: ListPresenter?) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    private fun removeActionAt(position: Int): (() -> Unit)? =
        listPresenter?.items?.getOrNull(position)?.third

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (removeActionAt(viewHolder.bindingAdapterPosition) != null) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        removeActionAt(viewHolder.bindingAdapterPosition)?.invoke()
    }
}
