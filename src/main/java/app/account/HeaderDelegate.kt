/*
 * Supplies the header row layout, binds its connect button and creates its ItemViewHolder, wiring
 * the button to the optional onConnectClick.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ConnectButtonBinding
import app.utils.setOnClick
import com.octobre.android.R

class HeaderDelegate(val onConnectClick: (() -> Unit)?) : ItemDelegate<ConnectButtonBinding>(), AccountView.AccountState {
    override val layoutRes: Int
        get() = R.layout.header

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ConnectButtonBinding {
        // The view is inflated without attaching so that it can be added to group explicitly on
        // the next line; bindView, by contrast, only binds a view that already exists.
        val view = inflater.inflate(layoutRes, group, false)
        group.addView(view)
        return ConnectButtonBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    override fun bindView(view: View): ConnectButtonBinding = ConnectButtonBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ConnectButtonBinding): BindingScreen<*> =
            ItemViewHolder(this, activity, fragment, binding).also {
                // The click handler is set again each time a presenter is created, and
                // onConnectClick may be null.
                binding.connectButton.setOnClick(onConnectClick, true, 500L)
            }
}
