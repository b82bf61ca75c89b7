/*
 * Titled message block whose lines come from a BoxView. inflate adds the layout to the parent and
 * tags its root with this delegate's hashCode. createPresenter wraps the binding in an
 * ItemViewBinder, binds the lines box to the block's lines view as a child screen, and sets the
 * title.
 */
package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.account.ItemViewBinder
import shop.bindView
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.LinesTitleBinding
import com.octobre.android.R

class MessageItem(
    private val lines: BoxView,
    private val title: String
): ItemDelegate<ViewBinding>(), MessageView {

    override val layoutId = R.layout.customize_product_message

    override fun bindView(view: View): LinesTitleBinding {
        return LinesTitleBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): LinesTitleBinding {
        // Inflated detached, then added to the group, so the view returned is the block itself
        // rather than the parent.
        val view = inflater.inflate(R.layout.customize_product_message, group, false).also {
            group.addView(it)
        }
        val binding = LinesTitleBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
        return binding
    }

    override fun createPresenter(
            activity: HostActivity,
            fragmentManager: o_2?,
            binding: ViewBinding
    ): BindingScreen<*> {
        // The binding must be a LinesTitleBinding; any other type throws ClassCastException here.
        binding as LinesTitleBinding
        val host = ItemViewBinder(this, activity, fragmentManager, binding)
        // The lines screen becomes a child of the binder, so it is created and released with the
        // block.
        val screen = lines.bindView(activity, fragmentManager, binding.lines)
        host.children.add(screen)
        host.setTitle(title)
        return host
    }
}
