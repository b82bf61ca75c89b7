/*
 * List delegate for a layout whose root is a single TextView showing fixed text. Both inflate and
 * bindView wrap that TextView in a TwoTextBinding, and createPresenter builds a LabelViewHolder
 * and writes the text into the binding's secondaryText.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.o_2
import app.account.LabelViewHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TwoTextBinding
import com.octobre.android.R

class SimpleTextItem(val text: String?) : ItemDelegate<TwoTextBinding>(), LookupContent  {

    override val layoutId = R.layout.simple_text

    override fun createPresenter(activity: HostActivity, fragment: o_2?, binding: TwoTextBinding): BindingScreen<*> {
        val presenter = LabelViewHolder(this, activity, fragment, binding)
        binding.secondaryText.text = text
        return presenter
    }

    override fun bindView(view: View): TwoTextBinding {
        // The cast throws if the layout's root is not a TextView.
        val root: TextView = view as TextView
        // The one TextView fills both of the binding's view slots.
        return TwoTextBinding(root, root)
    }

    override fun inflate(i: LayoutInflater, parent: ViewGroup): TwoTextBinding {
        val view = i.inflate(layoutId, parent, false)
        parent.addView(view)
        val root: TextView = view as TextView
        val binding = TwoTextBinding(root, root)
        binding.root.tag = hashCode()
        return binding
    }
}
