/*
 * Gives typed access to the value row layout through its LinearLayout root alone. inflate creates
 * R.layout.return_value_row, and bind only checks and casts that root, finding no children.
 */
package databinding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a value row; only its root is used.
 */
public final class ValueRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ValueRowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueRowBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly because casting null to LinearLayout would succeed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another type throws ClassCastException.
        return new ValueRowBinding((LinearLayout) rootView);
    }

    @androidx.annotation.NonNull
    public static ValueRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ValueRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row root rather than parent, which is what
        // bind needs. parent cannot be null if attachToParent is true.
        View root = inflater.inflate(com.octobre.android.R.layout.return_value_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
