/*
 * List adapter that shows each item's text in a reused row view and offers an ItemFilter built
 * over the same list it displays.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filterable
import com.octobre.android.R

class SimpleTextAdapter<T : SimpleTextItem>(
    val context: Context
) : BaseAdapter(), Filterable {

    val items = java.util.ArrayList<T>()
    /**
     * The cast hands the filter the items list object itself, not a copy.
     */
    private val filter = ItemFilter(items as java.util.ArrayList<Item2>)

    override fun getFilter() = filter

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * Ids are positions, so an item's id changes when it moves.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val viewHolder: SimpleTextViewHolder

        // A row is inflated only when no view is offered for reuse; its holder goes into the tag
        // so reused rows skip the lookup.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.simple_text_item_view, parent, false)
            viewHolder = SimpleTextViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as SimpleTextViewHolder
        }

        val item = items[position]
        viewHolder.textView.text = item.text

        return view
    }

}
