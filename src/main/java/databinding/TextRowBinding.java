/*
 * Holds a layout that is one TextView and nothing else. bind casts the root after a null check,
 * and inflate creates R.layout.return_text_row and sends its root to bind. The field rootView is
 * therefore the text itself.
 */
package databinding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a layout that is a single text.
 */
public final class TextRowBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public TextRowBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a TextView throws ClassCastException.
        return new TextRowBinding((TextView) rootView);
    }

    @androidx.annotation.NonNull
    public static TextRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.octobre.android.R.layout.return_text_row, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
