/*
 * Item delegate for the empty address list: it inflates a fixed layout whose root must be a
 * ConstraintLayout, wraps it in a ContainerBinding and hands that binding to a ClickableBinding
 * presenter.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ContainerBinding
import com.octobre.android.R

class AddressesNoAddressScreen : ItemDelegate<ContainerBinding>(), OrdersContract.OrdersFilterState {

        private val noAddressLayout = R.layout.addresses_no_address

        override fun createPresenter(activity: HostActivity, fm: Fragment?, binding: ContainerBinding): BindingScreen<*>  {
            return ClickableBinding(this, activity, fm, binding as ContainerBinding)
        }

        override fun bindView(view: View): ContainerBinding {
            return ContainerBinding(view as ConstraintLayout)
        }

        override val layoutId: Int?
            get() = noAddressLayout

        override fun inflate(inflater: LayoutInflater, root: ViewGroup): ContainerBinding {

            // Inflating detached and then calling addView keeps rootView as the inflated layout,
            // not the parent that inflating with attach true would return. The cast below needs
            // that.
            val rootView = inflater.inflate(noAddressLayout, root, false)
            root.addView(rootView)

            val binding = ContainerBinding(rootView as ConstraintLayout)
            // Tagged with this delegate's hashCode(), matching how AccountConnectedScreen2 tags
            // its root.
            binding.root.tag = hashCode()
            return binding
        }
    }
