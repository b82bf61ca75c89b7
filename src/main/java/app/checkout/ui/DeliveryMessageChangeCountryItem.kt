/*
 * Builds a static row from the step_delivery_message_change_country layout. createPresenter
 * returns a bare anonymous BindingScreen that sets no text, click handler or children on the
 * binding. inflate attaches the view to the group and tags it, and bindView only wraps an existing
 * view.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TextOnlyBinding
import com.octobre.android.R

class DeliveryMessageChangeCountryItem : ItemDelegate<TextOnlyBinding>(), DeliveryMessageContract {
    override val layoutId: Int = R.layout.step_delivery_message_change_country

    override fun createPresenter(activity: HostActivity, fm: o_2?, binding: TextOnlyBinding): BindingScreen<*> {
        // The anonymous subclass exists only to create an instance of BindingScreen with this item
        // as its owner.
        return object : BindingScreen<TextOnlyBinding>(this@DeliveryMessageChangeCountryItem, activity, fm, binding) {}
    }

    override fun bindView(view: View): TextOnlyBinding {
        return TextOnlyBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TextOnlyBinding {
        // Passing false and then calling addView keeps the view from being added to group twice.
        val view = inflater.inflate(R.layout.step_delivery_message_change_country, group, false)
        group.addView(view)
        val binding = TextOnlyBinding.bind(view)
        // Tag the root view with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
