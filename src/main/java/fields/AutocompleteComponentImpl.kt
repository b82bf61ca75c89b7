/*
 * Mirrors an autocomplete field's model into a bound AutoCompleteTextView and reports user input
 * back to the model. Each public property is backed by a LiveDataProperty. createPresenter finds
 * the first AutoCompleteTextView under the bound root and observes each state, so later
 * assignments reach the view. A text watcher and an item-click listener write user changes into
 * textState before calling the callbacks. requestFocus goes through an EventFlow, so a request
 * made while no view is active waits for one.
 */
package fields

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setVisible
import com.google.android.material.textfield.TextInputLayout
import components.ComponentHolder
import components.rootOf
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

/**
 * View proxy of an autocomplete field: the host hands it an AutoCompleteTextView (alone or inside
 * a TextInputLayout). Typing reports the text to onTextChanged; picking a suggestion reports its
 * index to onSuggestionSelected.
 */
class AutocompleteComponentImpl(
    hint: String?,
    private val onTextChanged: ((String) -> Unit)?,
    private val onSuggestionSelected: ((Int) -> Unit)?
) : ItemDelegate<Any>(), AutocompleteComponent {

    /**
     * Text starts empty. The textState observer and the text watcher each compare before writing,
     * so a change made on one side is not echoed back from the other.
     */
    private val textState = LiveDataProperty("")
    override var text: String by textState
    private val hintState = LiveDataProperty(hint)
    override var hint: String? by hintState
    private val errorState = LiveDataProperty<String?>(null)
    override var error: String? by errorState
    private val suggestionsState = LiveDataProperty<List<String>>(emptyList())
    override var suggestions: List<String> by suggestionsState
    private val hiddenState = LiveDataProperty(false)
    override var hidden: Boolean by hiddenState
    private val enabledState = LiveDataProperty(true)
    var enabled: Boolean by enabledState
    /** Whether the suggestions' drop-down is shown (when there are suggestions). */
    private val expandedState = LiveDataProperty(false)
    var expanded: Boolean by expandedState
    /**
     * With reemit false, each focus request is handed to one active observer only, and it is
     * queued while none is active.
     */
    private val focusEvent = EventFlow<Unit>(false)

    /** Asks the bound field's input for the focus. */
    fun requestFocus() = focusEvent.emit(Unit)

    override fun bindView(view: View): Any = view

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        val root = rootOf(binding)
        // Hint and error go to the layout only when the root is a TextInputLayout; with any other
        // root they are set on the input itself.
        val layout = root as? TextInputLayout
        val holder = ComponentHolder(this, activity, fragment, binding)
        // A host view without an AutoCompleteTextView shows nothing to bind.
        val input = findInput(root) ?: return holder
        return holder.apply {
            observe(hintState) { if (layout != null) layout.hint = it else input.hint = it }
            observe(errorState) { if (layout != null) layout.error = it else input.error = it }
            observe(hiddenState) { root.setVisible(!it) }
            observe(enabledState) { input.isEnabled = it; layout?.isEnabled = it }
            // Closing always dismisses the drop-down. Opening shows it only when the adapter has
            // rows and the input has focus, so expanded true with an empty list shows nothing.
            observe(expandedState) { if (!it) input.dismissDropDown() else if (input.adapter?.isEmpty == false && input.hasFocus()) input.showDropDown() }
            observeState(focusEvent) { input.requestFocus() }
            // setText with filter false does not start the suggestion filter. The comparison skips
            // writing text the field already shows.
            observe(textState) { if (input.text.toString() != it) input.setText(it, false) }
            observe(suggestionsState) { list ->
                input.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, list))
                if (list.isNotEmpty() && input.hasFocus()) input.showDropDown()
            }
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val value = s?.toString().orEmpty()
                    // Text written from textState already equals text, so onTextChanged only sees
                    // changes typed in the view.
                    if (value != text) {
                        textState.setValue(value)
                        onTextChanged?.invoke(value)
                    }
                }
            })
            input.setOnItemClickListener { _, _, position, _ ->
                textState.setValue(input.text.toString())
                onSuggestionSelected?.invoke(position)
            }
        }
    }

    /**
     * Depth-first search: it returns the view itself when it is an AutoCompleteTextView, else the
     * first match in child order, else null.
     */
    private fun findInput(view: View): AutoCompleteTextView? = when (view) {
        is AutoCompleteTextView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findInput(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
