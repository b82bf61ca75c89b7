/*
 * Places a ButtonField in the secondary-button layout. The presenter is an ItemView, and its
 * children list receives whatever the button returns when it is attached to the binding's second
 * button.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.octobre.android.R
import app.ui.binding.TwoButtonsBinding2
import app.strings.TabBarItems
import shop.ItemView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField

class SecondaryButtonComponent(
    val button: ButtonField
) : ItemDelegate<TwoButtonsBinding2>(), TabBarItems {

    override val layoutId = R.layout.button_secondary

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: TwoButtonsBinding2
    ): BindingScreen<*> {

        val panel = ItemView(this, activity, fragment, binding)
        val snapButton = binding.secondButton
        panel.children.add(button.attach(activity, fragment, snapButton))
        return panel

    }

    override fun bindView(view: View): TwoButtonsBinding2 {
        // The bound view must itself be an AppCompatButton, which fills both slots of the binding;
        // any other root type throws ClassCastException.
        val buttonView = view as AppCompatButton
        return TwoButtonsBinding2(buttonView, buttonView)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TwoButtonsBinding2 {
        // The third argument, true, attaches the inflated view to group at once.
        val binding = TwoButtonsBinding2.inflate(inflater, group, true)
        binding.root.tag = hashCode()
        return binding
    }

}
