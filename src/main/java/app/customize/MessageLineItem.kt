/*
 * Provides a list row that shows a title above a text input. inflate adds the row to the parent
 * and tags its root with this item's hash code. createPresenter wraps the binding in a
 * ClickableBinding screen, attaches the input proxy's binding as a child of that screen, and sets
 * the title text.
 */
package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ClickableBinding
import shop.bindTo
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.TextInputFieldProxy
import app.ui.binding.InputTitleBinding
import com.octobre.android.R

class MessageLineItem(
    private val input: TextInputFieldProxy,
    private val title: String,
) : ItemDelegate<Any>(), MessageItemContract {
    override val layoutId = R.layout.customize_product_message_line

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        // The cast fails if binding is not an InputTitleBinding, such as one returned by inflate
        // or bindView.
        val binder = binding as InputTitleBinding

        return ClickableBinding(this, activity, fragment, binder).apply {
            children.add(input.bindTo(activity, fragment, binding.input.root))
            binder.title.setText(title)
        }
    }

    override fun bindView(view: View): InputTitleBinding {
        return InputTitleBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, root: ViewGroup): Any {
        val widget = inflater.inflate(layoutId, root, false)
        root.addView(widget)
        return InputTitleBinding.bind(widget).apply {
            // The tag links the inflated root to this item instance through its hash code.
            this.root.tag = this@MessageLineItem.hashCode()
        }
    }
}
