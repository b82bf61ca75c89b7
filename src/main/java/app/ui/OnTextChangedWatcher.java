package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * A [TextWatcher] that passes the edited text to [onChange] after each change.
 * While the flag of [state] is unset, a blank text is not passed on; the flag
 * is set after every change.
 */
public final class OnTextChangedWatcher implements TextWatcher {
    public final Function1<String, Unit> onChange;
    public final TextFieldBase<?> state;

    public OnTextChangedWatcher(TextFieldBase<?> state, Function1<? super String, Unit> onChange) {
        this.state = state;
        this.onChange = (Function1<String, Unit>) onChange;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String string;
        if (editable != null) {
            string = editable.toString();
        } else {
            string = null;
        }
        if (this.state.hasWatcher || (string != null && !StringsKt.isBlank(string))) {
            // The text is read again from the editable before it is passed on.
            if (editable != null) {
                string = editable.toString();
            } else {
                string = null;
            }
            this.onChange.invoke(string);
        }
        // The flag is set even when the change was skipped, so only the first blank change is held
        // back.
        this.state.hasWatcher = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
