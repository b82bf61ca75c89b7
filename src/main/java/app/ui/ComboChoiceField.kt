/*
 * Proxy side of a drop-down field: inflates and binds sk_combo, then creates a ComboBoxField
 * screen from the binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import com.octobre.android.R
import databinding.ComboBoxBinding

/**
 * Drop-down field (layout sk_combo) whose options are picked from a list and never typed.
 */
class ComboChoiceField(
    title: String?,
    hint: String?,
    onChange: ValueChangeHandler<*>?,
    options: ArrayList<ChoiceView.Option>,
    selected: Boolean?,
    enabled: Boolean
) : ChoiceProxy<ComboBoxBinding>(title, hint, onChange, options, selected, enabled) {
    /**
     * Inflates without attaching, adds the view to the group itself, binds it and tags the root
     * with this proxy's hashCode.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): ComboBoxBinding {
        val view = inflater.inflate(R.layout.sk_combo, group, false)
        group.addView(view)
        val binding = bindChoiceView(view)
        view.tag = hashCode()
        return binding
    }

    override val layoutRes: Int
        get() = R.layout.sk_combo

    /**
     * Only binds an already inflated view; inflate uses it after adding the view to the group.
     */
    override fun bindChoiceView(view: View): ComboBoxBinding {
        return ComboBoxBinding.bind(view)
    }

    /**
     * The new screen is passed to initScreen before it is returned, so it is set up before the
     * caller uses it.
     */
    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ComboBoxBinding): BindingScreen<*> {
        val screen = ComboBoxField(this, activity, fragment, binding)
        initScreen(screen)
        return screen
    }
}
