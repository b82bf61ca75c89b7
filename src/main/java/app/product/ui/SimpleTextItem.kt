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

class SimpleTextItem(val text: String) : ItemDelegate(), LookupContent  {

    override val layoutId = R.layout.simple_text

    override fun createPresenter(activity: HostActivity, fragment: o_2?, binding: Any): BindingScreen<*> {
        // Throws if the binding is not a TwoTextBinding.
        val presenter = LabelViewHolder(this, activity, fragment, binding as TwoTextBinding)
        // Both binding fields are the same TextView, so this sets the only text shown.
        binding.secondaryText.text = text
        return presenter
    }

    override fun createBinding(view: View): Any {
        // The layout root must be a TextView, or this cast throws.
        val root: TextView = view as TextView
        return TwoTextBinding(root, root)
    }

    override fun inflateBinding(i: LayoutInflater, parent: ViewGroup): Any {
        val view = i.inflate(layoutId, parent, false)
        parent.addView(view)
        val root: TextView = view as TextView
        // Same TextView for both fields.
        val binding = TwoTextBinding(root, root)
        // Tags the root with this delegate's hash code, as CarouselItem2 does.
        binding.root.tag = hashCode()
        return binding
    }
}
