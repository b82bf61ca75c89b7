package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.bindings.ScreenBinding
import app.customize.DialogView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.VisibilityListener
import app.state.EventSignal
import app.state.ValueState
import app.product.ui.BannerSection
import app.ui.binding.ConnectedListBinding
import app.utils.setOnClick
import com.octobre.android.R
import com.misavo.android.BaseActivity

class ParametersScreen2(
    val visibilityListener: VisibilityListener,
    val actionBar: BannerSection,
    val alert: DialogView,
    val list: ListScreen,
    val loader: LoaderSection,
    val onTapDisconnect: () -> Unit
) : ComponentFragment<ConnectedListBinding>(), ParametersScreen2Contract {

    /**
     * Starts empty; the email view shows an empty string until userEmail is assigned.
     */
    val userEmailState = ValueState("")

    val disconnectTrigger = EventSignal<Unit>(false)

    val deleteTrigger = EventSignal<Unit>(false)

    /**
     * Assigning userEmail writes to userEmailState, which the observer in bindParameters pushes
     * into tvEmail.
     */
    override var userEmail: String by userEmailState

    override fun getPresenter() = visibilityListener
    override val layoutId = R.layout.parameters
    override fun getActivityClass(): Class<*> = BaseActivity::class.java
    /**
     * Attached inflation requires a non-null group; inflateBinding dereferences it with !!.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup) = inflateBinding(inflater, group, true)
    /**
     * A null group is passed only with attach false, so the !! in inflateBinding is never reached.
     */
    override fun inflateUnattached(inflater: LayoutInflater) = inflateBinding(inflater, null, false)
    override fun bindView(view: View): ConnectedListBinding = ConnectedListBinding.bind(view)

    override fun bind(activity: HostActivity, fragment: o_2?, item: Any) =
        bindParameters(activity, fragment, item as ConnectedListBinding)

    override fun createPresenter(activity: HostActivity, fragment: o_2?, binding: ScreenBinding) =
        bindParameters(activity, fragment, binding as ConnectedListBinding)

    /**
     * Releases every section attached in bindParameters, so a section added there also needs a
     * release call here.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        list.release()
        loader.release()
    }

    fun bindParameters(activity: HostActivity, fragment: o_2?, binding: ConnectedListBinding) =
        ViewModelHolder(this, activity, fragment, binding).apply {
            // Every section holder is added to holders so the returned holder keeps track of the
            // sections it bound.
            holders.add(actionBar.attach(activity, fragment, binding.actionBar))
            holders.add(alert.attach(activity, fragment, Unit))
            holders.add(list.attach(activity, fragment, binding.list))
            holders.add(loader.attach(activity, fragment, binding.loader.root))
            binding.btnDisconnect.setOnClick(onTapDisconnect, true, 500L)

            // Show the current user email in the bound view.
            observe(userEmailState) { value -> (this.binding as ConnectedListBinding).tvEmail.text = value }
            // Inside apply, this is the ViewModelHolder, so the signal reaches the bound holder
            // rather than this fragment.
            observeState(disconnectTrigger) { this.onDisconnectRequested() }
            observeState(deleteTrigger) { this.onDeleteRequested() }
        }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean
    ) = layoutInflater.inflate(layoutId, group, false).let {
        // Inflated with attachToRoot false so the view itself is returned; it is added to the
        // group only when asked.
        if (attach) group!!.addView(it)
        ConnectedListBinding.bind(it).also { it.root.tag = hashCode() }
    }

    override fun onDisconnectRequested() {
        // Requests go through the signal, so only holders currently observing it act on them.
        disconnectTrigger.emit(Unit)
    }

    override fun onDeleteRequested() {
        deleteTrigger.emit(Unit)
    }
}
