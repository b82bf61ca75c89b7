/*
 * Footer row with two buttons. inflate adds the layout to the parent and tags its root with this
 * delegate's hashCode. createPresenter wraps the binding in a FooterBinder, which is
 * CustomizeBinder under an import alias. It then binds the continue-without-customizing field and
 * the validate field to their buttons, adding each screen as a child of that binder, continue
 * first.
 */
package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.customize.CustomizeBinder as FooterBinder
import shop.bindView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.binding.ButtonsBinding
import com.octobre.android.R

class FooterItem(
    private val continueButton: ButtonField,
    private val validateButton: ButtonField
): ItemDelegate<ViewBinding>(), FooterView {

    override val layoutId = R.layout.customize_product_footer


    override fun bindView(view: View): ButtonsBinding {
        return ButtonsBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ButtonsBinding {
        // attachToRoot is false and the view is added explicitly, so inflate returns the row view
        // rather than the group.
        val view = inflater.inflate(R.layout.customize_product_footer, group, false).also {
            group.addView(it)
        }
        val binding = ButtonsBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
        return binding
    }

    override fun createPresenter(
            activity: HostActivity,
            fragmentManager: o_2?,
            binding: ViewBinding
    ): BindingScreen<*> {
        // Throws ClassCastException if the binding is not a ButtonsBinding.
        binding as ButtonsBinding
        val host = FooterBinder(this, activity, fragmentManager, binding)
        val screen = continueButton.bindView(activity, fragmentManager, binding.continueWithoutCustomizeButton)
        host.children.add(screen)
        // Each field gets its own button view from the same binding, so the two child screens
        // never share a view.
        val screen2 = validateButton.bindView(activity, fragmentManager, binding.validateButton)
        host.children.add(screen2)
        return host
    }
}
