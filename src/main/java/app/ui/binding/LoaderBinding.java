/*
 * Wraps a loader layout whose root is a ConstraintLayout with no required children. As a result,
 * bind cannot fail on a missing view and only casts the given root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoaderBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    public LoaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    /** The root, typed as the view it is. */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderBinding bind(@NonNull View rootView) {
        // No child lookups are made; a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new LoaderBinding((ConstraintLayout) rootView);
    }
}
