package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the separator layout, a single view built from the inflated root.
 */
public final class SeparatorBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public SeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
