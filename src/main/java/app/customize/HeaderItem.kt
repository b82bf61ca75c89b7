/*
 * Header row that shows an HTML description and a close button. Unlike the other customisation
 * rows, it adds no child screens. The presenter fills the description and wires the close click
 * straight on the binding, inside an ItemBinder.
 */
package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.image.HtmlText
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.CloseDescriptionBinding
import app.utils.setOnClick
import com.octobre.android.R

class HeaderItem(
        private val description: String,
        private val onClose: () -> Unit
) : ItemDelegate<ViewBinding>(), HeaderView {

    override val layoutId = R.layout.customize_product_header

    override fun bindView(view: View): CloseDescriptionBinding {
        return CloseDescriptionBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): CloseDescriptionBinding {
        // Inflated detached and added by hand, so the returned view is the header itself.
        val view = inflater.inflate(R.layout.customize_product_header, group, false).also {
            group.addView(it)
        }
        val binding = CloseDescriptionBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
        return binding
    }

    override fun createPresenter(
            activity: HostActivity,
            fragmentManager: o_2?,
            binding: ViewBinding
    ): BindingScreen<*> {
        // Any binding other than CloseDescriptionBinding fails this cast before the description is
        // set.
        binding as CloseDescriptionBinding
        val host = ItemBinder(this, activity, fragmentManager, binding)
        // The description string is parsed as HTML each time a presenter is created for this row.
        binding.description.text = HtmlText.fromHtml(description)
        binding.closeButton.setOnClick(onClose, true, 500L)
        return host
    }
}
