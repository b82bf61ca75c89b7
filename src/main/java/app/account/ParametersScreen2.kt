/*
 * Builds the parameters screen from injected action bar, alert, list and loader components and a
 * visibility lifecycle. bindParameters wraps the binding in an AccountItemHolder, attaches each
 * child component to its sub-view, wires the disconnect button, and subscribes the holder to the
 * email state and two event flows. Calls to openNotificationSettings, openStorePage and
 * displayNotice on this fragment only emit or set those states. The holder reacts by updating the
 * email text or by calling the matching SettingsNavigator method on itself.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.snackbar.AlertComponent
import app.screens2.BoundComponentView
import app.screens2.Lifecycle
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListScreen
import app.screens2.LoaderSection
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty
import components.ActionBarComponent
import androidx.viewbinding.ViewBinding
import device.actions.SettingsNavigator
import app.ui.binding.ConnectedListBinding
import app.utils.setOnClick
import com.octobre.android.R
import com.misavo.android.BaseActivity

class ParametersScreen2(
    val visibilityListener: Lifecycle,
    val actionBar: ActionBarComponent,
    val alert: AlertComponent,
    val list: ListScreen,
    val loader: LoaderSection,
    val onTapDisconnect: (() -> Unit)?
) : ComponentFragment<ConnectedListBinding>(), NoticeView {

    val userEmailState = LiveDataProperty("")

    val disconnectTrigger = EventFlow<Unit>(false)

    val deleteTrigger = EventFlow<Unit>(false)

    /**
     * Because this delegates to userEmailState, every assignment updates the observed state, which
     * the bound holder writes into tvEmail.
     */
    var userEmail: String by userEmailState

    override val presenter: Lifecycle get() = visibilityListener
    override val layoutId: Int? = R.layout.parameters
    override val activityClass: Class<*> get() = BaseActivity::class.java
    /**
     * inflate adds the new view to group, while createBinding builds a detached binding with no
     * parent.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup) = inflateBinding(inflater, group, true)
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateBinding(layoutInflater, null, false)
    override fun bindView(view: View): ConnectedListBinding = ConnectedListBinding.bind(view)

    override fun createComponentView(activity: HostActivity, container: o_2?, binding: ConnectedListBinding): BoundComponentView<ConnectedListBinding> =
        bindParameters(activity, container, binding)

    /**
     * Releases the same four components that bindParameters attaches, then the base fragment.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        list.release()
        loader.release()
        super.release()
    }

    @Suppress("UNCHECKED_CAST")
    fun bindParameters(activity: HostActivity, fragment: o_2?, binding: ConnectedListBinding): BoundComponentView<ConnectedListBinding> =
        (AccountItemHolder(this, activity, fragment, binding) as BoundComponentView<ConnectedListBinding>).apply {
            holders.add(actionBar.attach(activity, fragment, binding.actionBar))
            holders.add(alert.attach(activity, fragment, Unit))
            holders.add(list.attach(activity, fragment, binding.list))
            holders.add(loader.attach(activity, fragment, binding.loader.root))
            binding.btnDisconnect.setOnClick(onTapDisconnect, true, 500L)

            // Show the current user email in the bound view.
            observe(userEmailState) { value -> (this.binding as ConnectedListBinding).tvEmail.text = value }
            // Inside apply, this is the bound holder, so the signal reaches it rather than this
            // fragment.
            observeState(disconnectTrigger) { (this as SettingsNavigator).openNotificationSettings() }
            observeState(deleteTrigger) { (this as SettingsNavigator).openStorePage() }
        }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean
    ) = layoutInflater.inflate(R.layout.parameters, group, false).let {
        // Attaching needs a non-null group, and a null group here throws. The view is inflated
        // unattached and then added, so the binding wraps the view itself.
        if (attach) group!!.addView(it)
        ConnectedListBinding.bind(it).also { it.root.tag = hashCode() }
    }

    /**
     * Emitting on disconnectTrigger is how this request reaches the bound holder, whose observer
     * calls openNotificationSettings on itself.
     */
    override fun openNotificationSettings() {
        disconnectTrigger.emit(Unit)
    }

    /**
     * Likewise, deleteTrigger carries the store-page request to the holder.
     */
    override fun openStorePage() {
        deleteTrigger.emit(Unit)
    }

    /** The notice is the signed-in user's e-mail shown above the list. */
    override fun displayNotice(content: String) {
        userEmail = content
    }
}
