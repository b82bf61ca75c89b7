/*
 * Binds a selectable button: a ConstraintLayout root with two required ImageViews, btn and
 * selected. bind() checks btn before selected and throws a NullPointerException naming whichever
 * is missing first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class SelectableButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView btn;
    @NonNull
    public final ImageView selected;

    public SelectableButtonBinding(@NonNull ConstraintLayout rootConstraintLayout,
            @NonNull ImageView btn, @NonNull ImageView selected) {
        this.root = rootConstraintLayout;
        this.btn = btn;
        this.selected = selected;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SelectableButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView btn = (ImageView) b5_2.o(R.id.btn, rootView);
            if (btn == null) {
                id = R.id.btn;
                break missingId;
            }

            // If both views are absent, only btn is reported, because its check breaks out first.
            ImageView selected = (ImageView) b5_2.o(R.id.selected, rootView);
            if (selected == null) {
                id = R.id.selected;
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root class fails the cast.
            return new SelectableButtonBinding((ConstraintLayout) rootView, btn, selected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
