/*
 * Binds the choice input layout: a TextInputLayout root around a drop-down text field. inflate
 * creates R.layout.input_choice and hands its root to bind, which finds the field by ID and keeps
 * both. Calling bind on a tree inflated elsewhere works the same way.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of an input with choices: a text input layout around a drop-down field.
 */
public final class InputBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout rootView;
    @NonNull
    public final AppCompatAutoCompleteTextView autoComplete;

    public InputBinding(@NonNull TextInputLayout rootView, @NonNull AppCompatAutoCompleteTextView autoComplete) {
        this.rootView = rootView;
        this.autoComplete = autoComplete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup. If the drop-down field is absent, the block is left and the
        // exception below names the resource of R.id.autoComplete.
        missingId: {
            id = R.id.autoComplete;
            AppCompatAutoCompleteTextView autoComplete = ViewBindings.findChildViewById(rootView, id);
            if (autoComplete == null) {
                break missingId;
            }
            // The root must be a TextInputLayout; another type throws ClassCastException.
            return new InputBinding((TextInputLayout) rootView, autoComplete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static InputBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InputBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params, and the view is added by hand below.
        // That requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.octobre.android.R.layout.input_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
