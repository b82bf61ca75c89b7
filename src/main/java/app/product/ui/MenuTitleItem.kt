/*
 * Presents a menu title row. inflate adds the menu_title layout to its parent and binds it, and
 * createPresenter wraps that binding in a LabelViewHolder that shows the label given at
 * construction.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.LabelViewHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.LabelBinding4
import com.octobre.android.R

class MenuTitleItem (
    private val label: String
): ItemDelegate<Any>(), PromoSection {

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        rawBinding: Any
    ): BindingScreen<*> {
        // The binding arrives untyped, so it must be the LabelBinding4 made by bindView or
        // inflate; any other type throws ClassCastException.
        val binding = rawBinding as LabelBinding4
        return LabelViewHolder(
            this, activity, fragmentManager, binding
        ).apply {
            setLabel(label)
        }
    }

    override val layoutId: Int = R.layout.menu_title
    val layout: Int get() = R.layout.menu_title

    override fun bindView(view: View): Any {
        return LabelBinding4.bind(view)
    }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): Any {
        // layout and layoutId name the same resource, so either can be used here.
        val view = inflater.inflate(layout, parent, false)
        parent!!.addView(view)
        return LabelBinding4.bind(view).apply {
            root.tag = this@MenuTitleItem.hashCode()
        }
    }
}
