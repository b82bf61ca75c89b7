/*
 * Builds a row holding a single address-selection button. createPresenter creates an anonymous
 * BindingScreen, attaches the supplied ButtonField to binding.button, and records the returned
 * object among the screen's children. inflate and bindView create or wrap the
 * select_address_button view, and inflate also tags the root view.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.binding.DualButtonBinding
import com.octobre.android.R

class SelectAddressButtonItem(
    private val button: ButtonField
) : ItemDelegate<DualButtonBinding>(), SelectButtonContract {
    override val layoutId: Int = R.layout.select_address_button

    override fun createPresenter(activity: HostActivity, fm: o_2?, binding: DualButtonBinding): BindingScreen<*> {
        val vh = object : BindingScreen<DualButtonBinding>(this@SelectAddressButtonItem, activity, fm, binding) {}
        // Only binding.button is attached to the field. The object returned by attach is added to
        // children so that it belongs to this screen.
        vh.children.add(button.attach(activity, fm, binding.button))
        return vh
    }

    override fun bindView(view: View): DualButtonBinding {
        return DualButtonBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): DualButtonBinding {
        // The view is inflated without being attached and then added explicitly, so it joins group
        // only once.
        val view = inflater.inflate(R.layout.select_address_button, group, false)
        group.addView(view)
        val binding = DualButtonBinding.bind(view)
        // Tag the root view with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
