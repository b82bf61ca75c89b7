/*
 * Holds a text field's observable state (enabled, error, hidden, hint, text, password visibility)
 * and two one-shot events, and wires them onto the view a subclass builds. The update methods only
 * write delegated properties, so every value passes through a LiveDataProperty holder.
 * createPresenter asks createView for the screen, configures its EditText (length filter, editor
 * action, input type, focus and text listeners), then registers each holder and event with a
 * handler on that screen. Typed text reaches onInputText through an OnTextChangedWatcher.
 */
package app.ui

import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import editing.EditorActionHandler
import editing.EditorActionIgnore
import lifecycle.state.EventFlow
import lifecycle.state.LiveDataProperty

abstract class BaseTextField<V : View>(
    enabledInit: Boolean?,
    hiddenInit: Boolean?,
    showPasswordInit: Boolean?,
    val maxLength: Int?,
    hintInit: String?,
    val onEditorAction: ((String) -> Unit)?,
    val onFocusChange: ((Boolean) -> Unit)?,
    val onInputText: (String) -> Unit,
    val inputType: ReturnRepository.InputType?,
) : ItemDelegate<V>(), ReturnRepository {
    /**
     * Initial values come from the constructor; error and text always start as null.
     */
    val enabledState = LiveDataProperty(enabledInit)
    val errorState = LiveDataProperty<String?>(null)
    val hiddenState = LiveDataProperty(hiddenInit)
    val hintState = LiveDataProperty(hintInit)
    val textState = LiveDataProperty<String?>(null)
    val showPasswordState = LiveDataProperty(showPasswordInit)

    /**
     * Emitted by reset and observed by the screen through PostRefreshHandler.
     */
    val resetEvent = EventFlow<Unit>(false)
    /** Asks the bound field's input for the focus. */
    val focusEvent = EventFlow<Unit>(false)

    /**
     * The screen built in createPresenter answers this event by calling requestFocus on its
     * EditText.
     */
    fun requestFocus() = focusEvent.emit(Unit)

    /**
     * Each update method is final and only assigns the delegated property, so callers and the
     * observed state holder see the same value.
     */
    final override fun updateEnabled(enabled: Boolean?) {
        this.enabled = enabled
    }

    final override fun updateError(error: String?) {
        this.error = error
    }

    final override fun updateHidden(hidden: Boolean?) {
        this.hidden = hidden
    }

    final override fun updateHint(hint: String?) {
        this.hint = hint
    }

    final override fun updateText(text: String?) {
        this.text = text
    }

    /**
     * Only emits the event; the screen-side PostRefreshHandler carries out the reset.
     */
    final override fun reset() {
        resetEvent.emit(Unit)
    }

    /**
     * Reads and writes go through the state holders that createPresenter registers with the
     * screen.
     */
    var showPassword by showPasswordState

    var hidden by hiddenState
    var enabled by enabledState
    var error by errorState
    var hint by hintState
    var text by textState

    final override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: V): BindingScreen<*> {
        val screen = createView(activity, fragment, binding)

        // The length filter is appended with +=, so filters already on the EditText stay in place.
        if(maxLength != null) {
            val lengthFilter = InputFilter.LengthFilter(maxLength)
            screen.editText.filters += lengthFilter
        }

        val editText = screen.editText
        // Without a callback the editor action is handled by EditorActionIgnore; with one, the IME
        // action becomes Done and EditorActionHandler forwards to the callback.
        if(onEditorAction == null) editText.setOnEditorActionListener(EditorActionIgnore())
        else {
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            editText.setOnEditorActionListener(EditorActionHandler(onEditorAction))
        }

        // A null inputType leaves the EditText's own input type. Otherwise each option maps to
        // class and flag bits, e.g. Email gives TYPE_CLASS_TEXT or
        // TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS. Password and PasswordDefault map to the same
        // bits.
        if(inputType != null) {
            editText.inputType = when(inputType) {
                ReturnRepository.InputType.Text -> InputType.TYPE_CLASS_TEXT
                ReturnRepository.InputType.Number -> InputType.TYPE_CLASS_NUMBER
                ReturnRepository.InputType.Phone -> InputType.TYPE_CLASS_PHONE
                ReturnRepository.InputType.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                ReturnRepository.InputType.PasswordDefault -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                ReturnRepository.InputType.Multiline -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                ReturnRepository.InputType.CapCharacters -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                ReturnRepository.InputType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                ReturnRepository.InputType.CapSentences -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                ReturnRepository.InputType.VisiblePassword -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                ReturnRepository.InputType.NumberPassword -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            }
            // Setting a password input type lets the TextView switch to a monospace face, so
            // PasswordDefault restores the default typeface; this must come after the inputType
            // assignment.
            if(inputType == ReturnRepository.InputType.PasswordDefault) {
                screen.editText.typeface = Typeface.DEFAULT
            }
        }



        // A focus listener is installed only when a callback was given.
        val fc = onFocusChange
        if(fc != null) editText.setOnFocusChangeListener { _, hasFocus -> fc(hasFocus) }

        val onTextChanged = OnTextChangedWatcher(screen, onInputText)

        // The screen's previous watcher is removed before the new one is added and stored, so only
        // one watcher from here stays on the EditText and onInputText fires once per edit.
        screen.watcher?.let { screen.editText.removeTextChangedListener(it) }
        screen.editText.addTextChangedListener(onTextChanged)
        screen.watcher = onTextChanged

        // Each state holder is paired with a handler built around the same screen.
        screen.observe(enabledState, EnabledHandler(screen))
        screen.observe(errorState, ErrorBinder(screen))
        screen.observe(hiddenState, TextInputVisibilityHandler(screen))
        screen.observe(hintState, HintHandler(screen))
        screen.observe(textState, TextValueBinder(screen))
        screen.observe(showPasswordState, PasswordVisibilityBinder(screen))

        // Events use observeState; the focus event is answered directly by a lambda.
        screen.observeState(resetEvent, PostRefreshHandler(screen))
        screen.observeState(focusEvent) { screen.editText.requestFocus() }

        return screen
    }

    /**
     * Builds the screen for the binding; createPresenter then configures its editText and replaces
     * its watcher.
     */
    abstract fun createView(activity: HostActivity, fragment: Fragment?, binding: V): TextFieldBase<V>
}
