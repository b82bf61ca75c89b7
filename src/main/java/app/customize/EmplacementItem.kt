/*
 * List row that shows a labelled combo choice. inflate adds the row's layout to the parent and
 * tags its root. createPresenter then wraps the binding in a LabelViewHolder, binds the combo
 * field to the row's combo view as a child screen, and sets the label text.
 */
package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.account.LabelViewHolder
import shop.bindView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ComboChoiceField
import app.ui.binding.ComboBinding
import com.octobre.android.R

class EmplacementItem(
    private val combo: ComboChoiceField,
    private val label: String
): ItemDelegate<ViewBinding>(), CmsRequestHelper {

    override val layoutId = R.layout.customize_product_emplacement

    override fun bindView(view: View): ComboBinding {
        return ComboBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ComboBinding {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the row
        // itself rather than the group.
        val view = inflater.inflate(R.layout.customize_product_emplacement, group, false).also {
            group.addView(it)
        }
        val binding = ComboBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
        return binding
    }

    override fun createPresenter(
            activity: HostActivity,
            fragmentManager: o_2?,
            binding: ViewBinding
    ): BindingScreen<*> {
        // Smart cast: a binding that is not a ComboBinding throws here, before any presenter or
        // child screen is made.
        binding as ComboBinding
        val host = LabelViewHolder(this, activity, fragmentManager, binding)
        val screen = combo.bindView(activity, fragmentManager, binding.combo)
        // The combo's screen is added as a child of the holder, so its life follows the holder's.
        host.children.add(screen)
        host.setLabel(label)
        return host
    }
}
