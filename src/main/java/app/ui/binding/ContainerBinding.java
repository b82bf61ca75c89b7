/*
 * Wraps a ConstraintLayout root with no child references; there is no bind method, so callers
 * construct it directly, and c returns that same root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    public ContainerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }
}
