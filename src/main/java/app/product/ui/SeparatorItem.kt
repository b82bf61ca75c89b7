/*
 * Draws a separator row, optionally tinted by a ColorSpec. inflate and bindView wrap the view in a
 * SeparatorBinding. createPresenter hands its root to a ClickableBinding and tints the background
 * only when a decoration was given.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.ClickableBinding
import app.richtext.ColorSpec
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SeparatorBinding
import app.ui.binding.SingleViewBinding
import com.octobre.android.R

class SeparatorItem(private val decoration: ColorSpec?): ItemDelegate<Any>(), PromoCardContent, ListContent {
    val layout: Int = R.layout.separator

    /** A plain separator, in the layout's own colour. */
    constructor() : this(null)

    override val layoutId: Int get() = layout

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: Any
    ): BindingScreen<*> {
        // ClickableBinding receives the root wrapped in a SingleViewBinding, not the
        // SeparatorBinding itself.
        return ClickableBinding(
            this, activity, fragmentManager, SingleViewBinding((binding as SeparatorBinding).root)
        ).apply {
            decoration?.let {
                applyBackgroundTint(
                    (binding as SeparatorBinding).root,
                    decoration
                )
            }
        }
    }

    override fun bindView(view: View): Any {
        return SeparatorBinding(view)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(layout, parent, false)
        parent!!.addView(view)
        return SeparatorBinding(view).apply {
            // Inside this block hashCode resolves to the SeparatorItem, the innermost receiver, so
            // the root view is tagged with the item's hash rather than the binding's.
            this@SeparatorItem.apply {
                view.tag = hashCode()
            }
        }
    }
}
