/*
 * Provides a footer row from a two-button layout in which only the second button is bound to the
 * supplied ButtonField. createPresenter attaches the field to that button and registers the
 * resulting screen as a child of the ClickableItemHolder it returns.
 */
package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.ClickableItemHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.binding.TwoButtonsBinding
import com.octobre.android.R

class PrimaryButtonComponent(private val button: ButtonField) : ItemDelegate<TwoButtonsBinding>(), FooterSection {
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TwoButtonsBinding {
        val binding = TwoButtonsBinding.inflate(inflater, group, true)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): TwoButtonsBinding {
        return TwoButtonsBinding.bind(view)
    }

    override val layoutRes: Int = R.layout.primary_button

    override fun createPresenter(activity: HostActivity, fragmentManager: o_2?, binding: TwoButtonsBinding): BindingScreen<*> {
        val holder = ClickableItemHolder(this, activity, fragmentManager, binding)
        // The first button in the binding is left untouched here.
        val screen = button.attach(activity, fragmentManager, binding.secondButton)
        holder.children.add(screen)
        return holder
    }

}
