package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import com.octobre.android.R
import databinding.ComboBoxBinding

/**
 * Combo-box form of ChoiceProxy, backed by the sk_combo layout and ComboBoxBinding.
 */
class ComboChoiceField(
    title: String,
    hint: String,
    onChange: ValueChangeHandler?,
    options: ArrayList<ChoiceView.Option>,
    selected: Boolean?,
    enabled: Boolean
) : ChoiceProxy<ComboBoxBinding>(title, hint, onChange, options, selected, enabled) {
    /**
     * The view is inflated unattached and then added to the group by hand. It is tagged with this
     * proxy's hashCode, and the binding is returned instead of the view.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any {
        val view = inflater.inflate(R.layout.sk_combo, group, false)
        group.addView(view)
        val binding = bindingFromView(view) as ComboBoxBinding
        view.tag = hashCode()
        return binding
    }

    override val layoutRes: Int
        get() = R.layout.sk_combo

    override fun bindingFromView(view: View): Any {
        return ComboBoxBinding.bind(view)
    }

    override fun bind(activity: HostActivity, fragmentManager: o_2?, binding: Any): BindingScreen<*> {
        // The binding must be a ComboBoxBinding, or the cast throws.
        val screen = ComboBoxField(this, activity, fragmentManager, binding as ComboBoxBinding)
        initScreen(screen)
        return screen
    }
}
