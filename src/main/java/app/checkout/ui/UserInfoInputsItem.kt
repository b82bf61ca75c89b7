/*
 * Builds a row with first-name and last-name inputs for relay delivery. createPresenter makes an
 * anonymous BindingScreen and attaches each TextInputFieldProxy to the rootView of its own nested
 * binding. Both returned objects are kept in the screen's children. inflate adds the
 * relay_user_info_inputs view to the group and tags it, and bindView wraps a view that already
 * exists.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.TextInputFieldProxy
import app.ui.binding.NameFieldsBinding
import com.octobre.android.R

class UserInfoInputsItem(
    private val firstname: TextInputFieldProxy,
    private val lastname: TextInputFieldProxy
) : ItemDelegate<NameFieldsBinding>(), UserInfoContract {
    override val layoutId: Int = R.layout.relay_user_info_inputs

    override fun createPresenter(activity: HostActivity, fm: o_2?, binding: NameFieldsBinding): BindingScreen<*> {
        val vh = object : BindingScreen<NameFieldsBinding>(this@UserInfoInputsItem, activity, fm, binding) {}
        // Each proxy is attached to its own sub-binding. The first name is added to children
        // before the last name, so children keeps that order.
        vh.children.add(firstname.attach(activity, fm, binding.firstname.rootView))
        vh.children.add(lastname.attach(activity, fm, binding.lastname.rootView))
        return vh
    }

    override fun bindView(view: View): NameFieldsBinding {
        return NameFieldsBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): NameFieldsBinding {
        // The view is inflated without being attached and added manually, so group receives it
        // once.
        val view = inflater.inflate(R.layout.relay_user_info_inputs, group, false)
        group.addView(view)
        val binding = NameFieldsBinding.bind(view)
        // Tag the root view with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
