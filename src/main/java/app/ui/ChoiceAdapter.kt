package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import app.utils.AppHelper

/**
 * Every call reads chs.items, so replacing the list shows after the next refresh.
 */
class ChoiceAdapter(val textView: AutoCompleteTextView, val chs: ChoiceField<*>) : BaseAdapter(),
    Filterable {
    override fun getCount(): Int = chs.items.size

    override fun getItem(index: Int): Any = chs.items[index].label

    /**
     * Ids come from the label hash, so duplicate labels share an id.
     */
    override fun getItemId(position: Int) = getItem(position).hashCode().toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val user = chs
        val edit = textView
        val v =
            convertView ?: LayoutInflater.from(edit.context).inflate(user.itemLayout, parent, false)
        val item = user.items[position]
        // Item layouts that are not TextViews are returned unstyled.
        val textView = v as? TextView
        if (textView != null) {
            textView.text = item.label
            AppHelper.applyStyle(textView, item.style)
            val color = item.color
            if (color != null) {
                textView.setTextColor(AppHelper.resolveColor(color, edit.context))
            }
        }
        return v
    }

    override fun getFilter(): Filter = ChoiceFilter()

    /**
     * AutoCompleteTextView needs a Filterable adapter. This filter returns empty results and
     * publishes nothing, so typing never narrows the list.
     */
    class ChoiceFilter : Filter() {
        public override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults()

        public override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
    }
}
