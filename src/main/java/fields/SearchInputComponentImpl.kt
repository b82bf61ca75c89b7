/*
 * Keeps a search EditText and its model in step in both directions. Hint, query and focus back the
 * interface properties, while hidden, enabled and error are set only through the CheckableView
 * update methods. createPresenter observes each state into the EditText. The text watcher, focus
 * listener and editor-action listener write view changes back and fire the callbacks only when the
 * model value differs, so a change made from the model is not reported back to it.
 */
package fields

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.CheckableView
import components.ComponentHolder
import components.rootOf
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a search field: the host hands it its EditText. Typing reports the query to
 * onQueryChanged; the keyboard's search action reports it to onSubmit and hides the keyboard.
 * As a text field ([CheckableView]) its model sets its text, hint, error, enabled and hidden
 * states; [maxLength] caps what can be typed.
 */
class SearchInputComponentImpl(
    hint: String?,
    private val onQueryChanged: ((String) -> Unit)?,
    private val onSubmit: ((String) -> Unit)?,
    private val onFocusChanged: ((Boolean) -> Unit)? = null,
    hidden: Boolean? = null,
    enabled: Boolean? = null,
    focused: Boolean? = null,
    private val maxLength: Int? = null,
) : ItemDelegate<Any>(), SearchInputComponent, CheckableView {

    private val hintState = LiveDataProperty(hint)
    override var hint: String? by hintState
    private val queryState = LiveDataProperty("")
    override var query: String by queryState
    /**
     * A null focused argument counts as not focused.
     */
    private val focusState = LiveDataProperty(focused == true)
    override var isFocused: Boolean by focusState
    /**
     * Null hidden and enabled mean unset; the observers treat them as visible and enabled.
     */
    private val hiddenState = LiveDataProperty(hidden)
    private val enabledState = LiveDataProperty(enabled)
    private val errorState = LiveDataProperty<String?>(null)

    override fun updateEnabled(enabled: Boolean?) = enabledState.setValue(enabled)

    override fun updateError(error: String?) = errorState.setValue(error)

    override fun updateHidden(hidden: Boolean?) = hiddenState.setValue(hidden)

    override fun updateHint(hint: String?) {
        this.hint = hint
    }

    override fun updateText(text: String?) {
        // A null text empties the query.
        query = text ?: ""
    }

    /** Empties the query. */
    override fun reset() {
        query = ""
    }

    override fun bindView(view: View): Any = view

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        // The binding's root must be the EditText; any other view makes this cast throw.
        val input = rootOf(binding) as EditText
        return ComponentHolder(this, activity, fragment, binding).apply {
            observe(hintState) { input.hint = it }
            observe(hiddenState) { input.visibility = if (it == true) View.GONE else View.VISIBLE }
            observe(enabledState) { input.isEnabled = it != false }
            observe(errorState) { input.error = it }
            // The length filter is appended to the EditText's existing filters, so with maxLength
            // 20 at most 20 characters are kept.
            if (maxLength != null) input.filters += InputFilter.LengthFilter(maxLength)
            // The comparison skips rewriting text the view already shows, which would run the
            // watcher again.
            observe(queryState) { if (input.text.toString() != it) input.setText(it) }
            observe(focusState) { focused ->
                if (focused && !input.hasFocus()) input.requestFocus()
                if (!focused && input.hasFocus()) {
                    input.clearFocus()
                    hideKeyboard()
                }
            }
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString().orEmpty()
                    // Text set from queryState already equals query, so only typing reaches
                    // onQueryChanged.
                    if (text != query) {
                        queryState.setValue(text)
                        onQueryChanged?.invoke(text)
                    }
                }
            })
            input.setOnFocusChangeListener { _, hasFocus ->
                if (isFocused != hasFocus) {
                    focusState.setValue(hasFocus)
                    onFocusChanged?.invoke(hasFocus)
                }
            }
            input.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    onSubmit?.invoke(input.text.toString())
                    true
                } else false
            }
        }
    }
}
