package login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.connection.OpenLoginPageAction
import app.connection.ReconnectAction
import app.connection.RetryConnectionAction
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Item2
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.utils.setVisible
import com.misavo.android.BaseActivity
import com.octobre.android.R

/**
 * Sign-in status (layout connection_status): a message, the loader and the buttons of the actions
 * given. Signed out, it offers the sign-in page; signed in, another account. A missing action
 * hides its button.
 */
class ConnectionScreen(
    private val visibilityListener: Lifecycle,
    private val loader: LoaderSection,
    private val isConnected: Boolean,
    private val retryConnectionAction: RetryConnectionAction?,
    private val openLoginPageAction: OpenLoginPageAction?,
    private val reconnectAction: ReconnectAction?,
) : ComponentFragment<ConnectionStatusBinding>(), Item2 {

    override val presenter: Lifecycle get() = visibilityListener
    override val activityClass: Class<*> get() = BaseActivity::class.java
    override val layoutId: Int? get() = R.layout.connection_status

    override fun bindView(view: View): ConnectionStatusBinding = ConnectionStatusBinding.bind(view)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateBinding(layoutInflater, null, false)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ConnectionStatusBinding = inflateBinding(inflater, parent, true)

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConnectionStatusBinding {
        val view = inflater.inflate(R.layout.connection_status, parent, false)
        if (attach) parent!!.addView(view)
        return ConnectionStatusBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: ConnectionStatusBinding): BoundComponentView<ConnectionStatusBinding> =
        ConnectionStatusView(this, activity, container, binding).apply {
            children.add(loader.attach(activity, container, binding.loader.root))
            binding.message.setText(if (isConnected) R.string.start_connection_connected else R.string.start_connection_disconnected)
            bindAction(binding.openLogin, openLoginPageAction.takeUnless { isConnected })
            bindAction(binding.reconnect, reconnectAction.takeIf { isConnected })
            bindAction(binding.retry, retryConnectionAction)
        }

    private fun bindAction(button: View, action: (() -> Unit)?) {
        button.setVisible(action != null)
        button.setOnClickListener(action?.let { a -> View.OnClickListener { a() } })
    }

    override fun release() {
        loader.release()
    }
}

class ConnectionStatusView(
    private val proxy: ConnectionScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ConnectionStatusBinding,
) : BoundComponentView<ConnectionStatusBinding>(proxy, activity, fragment, binding) {
    override val componentHost: ComponentFragment<*> get() = proxy
}
