/*
 * Passes the value of the clicked option on; positions outside items are ignored through
 * getOrNull.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

class ItemClickListener(private val field: ChoiceField<*>, private val value: (Any) -> Unit) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val option = field.items.getOrNull(position)
        if (option != null) value(option.value)
    }
}
