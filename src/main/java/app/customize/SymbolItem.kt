/*
 * Shows a single character as a tappable text row. inflate adds the view to the parent and tags it
 * with the item's hash code. createPresenter casts the binding, writes the symbol as the view's
 * text and sends taps to the supplied InvokeOnClick.
 */
package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.customize.CustomizeBinder as ReturnItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TextBinding
import com.octobre.android.R

class SymbolItem(
    private val symbol: Char,
    onClick: InvokeOnClick,
) : ItemDelegate<Any>(), SymbolItemContract {
    /**
     * Kept as a plain function type, so a tap ends up calling the owner's onCallback with its
     * argument.
     */
    private val onClick: () -> Unit = onClick

    override val layoutId = R.layout.customize_product_message_one_symbol

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        val items = binding as TextBinding

        return ReturnItemBinder(this, activity, fragment, items).apply {
            items.rootView.text = symbol.toString()
            bindOnTap(onClick)
        }
    }

    override fun bindView(view: View): TextBinding {
        return TextBinding(view as TextView)
    }

    override fun inflate(inflater: LayoutInflater, root: ViewGroup): Any {
        val widget = inflater.inflate(layoutId, root, false)
        root.addView(widget)
        return TextBinding.bind(widget).apply {
            this.root.tag = this@SymbolItem.hashCode()
        }
    }
}
