package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.account.EnabledView
import app.account.OrderViewHolder
import app.account.ToggleTrackingListener
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.ui.binding.SettingsSwitchBinding
import com.misavo.android.BaseActivity
import com.octobre.android.R
import components.ActionBarComponent
import lifecycle.state.LiveDataProperty

/**
 * Tracking-consent screen (layout settings_switch): action bar, loader and one switch. The
 * switch shows the value set by [setEnabled]; a user change is reported to [onSelect].
 */
class ParametersScreen(
    private val visibilityListener: Lifecycle,
    private val actionBar: ActionBarComponent,
    private val loader: LoaderSection,
    private val onSelect: ((Boolean) -> Unit)?
) : ComponentFragment<SettingsSwitchBinding>(), EnabledView {

    private val checkedState = LiveDataProperty(false)

    override val presenter: Lifecycle get() = visibilityListener
    override val activityClass: Class<*> get() = BaseActivity::class.java
    override val layoutId: Int? get() = R.layout.settings_switch

    override fun setEnabled(enabled: Boolean) {
        checkedState.setValue(enabled)
    }

    override fun bindView(view: View): SettingsSwitchBinding = SettingsSwitchBinding.bind(view)

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding = inflateBinding(layoutInflater, null, false)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): SettingsSwitchBinding = inflateBinding(inflater, parent, true)

    /**
     * Inflated unattached; added to [parent] when [attach] is set (parent is then required) and
     * tagged with this screen's hash code.
     */
    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SettingsSwitchBinding {
        val view = inflater.inflate(R.layout.settings_switch, parent, false)
        if (attach) parent!!.addView(view)
        return SettingsSwitchBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun createComponentView(activity: HostActivity, container: Fragment?, binding: SettingsSwitchBinding): BoundComponentView<SettingsSwitchBinding> =
        OrderViewHolder(this, activity, container, binding).apply {
            children.add(actionBar.attach(activity, container, binding.actionBar))
            children.add(loader.attach(activity, container, binding.loader.root))
            observe(checkedState) { checked ->
                // The listener is removed while the model's value is shown, so only user changes
                // are reported.
                binding.switchMaterial.setOnCheckedChangeListener(null)
                binding.switchMaterial.isChecked = checked
                binding.switchMaterial.setOnCheckedChangeListener(ToggleTrackingListener { isChecked ->
                    checkedState.setValue(isChecked)
                    onSelect?.invoke(isChecked)
                })
            }
        }

    override fun release() {
        actionBar.release()
        loader.release()
        super.release()
    }
}
