/*
 * Wraps the sk_combo layout, a TextInputLayout whose child autoComplete is the drop-down text
 * field, so callers reach both without looking views up. inflate builds the view detached from its
 * parent, adds it only when asked, then calls bind, which finds the child by id and fails fast if
 * the layout lacks it.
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
 * Binding of a combo box: a text input layout around a drop-down field.
 */
public final class ComboBoxBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout rootView;
    @NonNull
    public final AppCompatAutoCompleteTextView autoComplete;

    public ComboBoxBinding(@NonNull TextInputLayout rootView, @NonNull AppCompatAutoCompleteTextView autoComplete) {
        this.rootView = rootView;
        this.autoComplete = autoComplete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComboBoxBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing child break out to the single error path below instead
        // of returning; id keeps the looked-up id so the message can name it.
        missingId: {
            id = R.id.autoComplete;
            AppCompatAutoCompleteTextView autoComplete = ViewBindings.findChildViewById(rootView, id);
            if (autoComplete == null) {
                break missingId;
            }
            return new ComboBoxBinding((TextInputLayout) rootView, autoComplete);
        }
        // getResourceName gives the full name, of the form package:id/autoComplete, so the
        // exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ComboBoxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ComboBoxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.octobre.android.R.layout.sk_combo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
