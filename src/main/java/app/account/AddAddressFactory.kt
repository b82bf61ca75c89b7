/*
 * Supplies the list item for the add-address button: it builds a ButtonBinding either by binding
 * an existing view or by inflating the layout, and it builds the presenter that wires the optional
 * tap callback. inflate attaches the new view to the container itself and tags it with this
 * factory's hash code. createPresenter wraps the binding in an ItemViewBinder.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ButtonBinding
import com.octobre.android.R

class AddAddressFactory(
    private val onAddClick: (() -> Unit)?
) : ItemDelegate<ButtonBinding>() {

    override val layoutId: Int = R.layout.addresses_add


    override fun bindView(view: View): ButtonBinding {
        // The cast throws ClassCastException if the view's root is not an AppCompatButton.
        return ButtonBinding(view as AppCompatButton)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): ButtonBinding {
        val view = inflater.inflate(R.layout.addresses_add, container, false)
        container.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val button = view as AppCompatButton

        val binding = ButtonBinding(button)
        view.tag = hashCode()
        return binding
    }

    override fun createPresenter(activity: HostActivity, fragmentManager: Fragment?, binding: ButtonBinding): BindingScreen<*> {
        val binder = ItemViewBinder(this, activity, fragmentManager, binding)
        // A null onAddClick is passed on to setOnTap as it is.
        binder.setOnTap(onAddClick)
        return binder
    }
}
