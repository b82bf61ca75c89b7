/*
 * Wraps the summary card layout, of which only the LinearLayout root is kept. inflate creates
 * R.layout.return_summary_card and bind casts that root without any child lookup, so no child
 * views are required.
 */
package databinding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a summary card; only its root is used.
 */
public final class SummaryCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SummaryCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryCardBinding bind(@NonNull View rootView) {
        // A null root is stopped here; otherwise the cast below would accept it and store null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new SummaryCardBinding((LinearLayout) rootView);
    }

    @androidx.annotation.NonNull
    public static SummaryCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SummaryCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.octobre.android.R.layout.return_summary_card, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
