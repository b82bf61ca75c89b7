package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import com.octobre.android.R
import databinding.InputBinding
import lifecycle.state.EventFlow

/**
 * Drop-down field (layout input_choice) whose options follow what the user types: each typed text
 * (other than an option's own label) goes to onSearch, which answers with new options.
 */
class InputChoiceProxy(
    title: String?,
    hint: String?,
    onChange: ValueChangeHandler<*>?,
    options: ArrayList<ChoiceView.Option>,
    visible: Boolean?,
    enabled: Boolean?,
    private val onSearch: (String?) -> Unit
) : ChoiceProxy<InputBinding>(title, hint, onChange, options, visible, enabled) {

    /** Ends a programmatic text change: typed text is reported again afterwards. */
    val textSetEvent = EventFlow<Unit>(false)

    override val layoutRes: Int
        get() = R.layout.input_choice

    override fun bindChoiceView(view: View): InputBinding = InputBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: InputBinding): BindingScreen<*> {
        val screen = InputChoiceField(this, activity, fragment, binding)
        initScreen(screen)
        val watcher = SearchTextWatcher(screen, onSearch)
        screen.textWatcher = watcher
        screen.autoComplete.addTextChangedListener(watcher)
        screen.observeState(textSetEvent, PostToAutoCompleteAction(screen))
        screen.observe(optionsState) { if (it.isNotEmpty() && screen.autoComplete.hasFocus()) screen.autoComplete.post(DropDownRunnable(screen, true)) }
        return screen
    }
}
