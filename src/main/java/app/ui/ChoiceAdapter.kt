/*
 * Feeds a ChoiceField's options into its AutoCompleteTextView drop-down. Count, item and row all
 * read chs.items at call time, so a newly assigned list shows once the adapter is notified. The
 * filter returns the whole list and sends that notification, and each row is a TextView styled
 * from its option.
 */
package app.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

class ChoiceAdapter(val textView: AutoCompleteTextView, val chs: ChoiceField<*>) : BaseAdapter(),
    Filterable {
    override fun getCount(): Int = chs.items.size

    /**
     * Returns the option's label, not the option, so the id below is the label's hash code and
     * options sharing a label share an id.
     */
    override fun getItem(index: Int): Any = chs.items[index].label

    override fun getItemId(position: Int) = getItem(position).hashCode().toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val user = chs
        val edit = textView
        // A freshly inflated TextView row stores its original text colours in its tag; recycled
        // rows keep that tag.
        val v =
            convertView ?: LayoutInflater.from(edit.context).inflate(user.itemLayout, parent, false)
                .also { (it as? TextView)?.let { t -> t.tag = t.textColors } }
        val item = user.items[position]
        val textView = v as? TextView
        if (textView != null) {
            textView.text = item.label
            // The option's colour tints its label; disabled options are dimmed.
            val color = item.icon
            // Without a colour, the colours saved in the tag are put back, since a recycled row
            // may still carry another option's colour.
            if (color != null) {
                textView.setTextColor(color.toColor(edit.context))
            } else {
                (textView.tag as? ColorStateList)?.let { textView.setTextColor(it) }
            }
            textView.alpha = if (item.enabled) 1f else 0.5f
        }
        return v
    }

    override fun getFilter(): Filter = ChoiceFilter(this)

    /**
     * Options are never filtered by the typed text: every option stays in the drop-down.
     */
    class ChoiceFilter(private val adapter: ChoiceAdapter) : Filter() {
        // The result list is the full option list whatever the constraint; publishResults ignores
        // it and only notifies the adapter, which reads chs.items directly.
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            values = adapter.chs.items
            count = adapter.chs.items.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter.notifyDataSetChanged()
        }
    }
}
