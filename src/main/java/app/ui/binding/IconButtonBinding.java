/*
 * Holds typed references to a ConstraintLayout root, a MaterialButton and an ImageView, built by
 * bind from a view that is already inflated. bind resolves the two children in a fixed order and
 * stops at the first one missing, so only that ID is reported.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.material.button.MaterialButton;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class IconButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView icon;

    public IconButtonBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button, @NonNull ImageView icon) {
        this.root = root;
        this.button = button;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static IconButtonBinding bind(@NonNull View root) {
        // id holds the ID being resolved at each step, so the shared throw after the nested checks
        // names the first child that came back null. For example, if the button resolves but the
        // icon does not, id is R.id.icon when the exception is built.
        int id;
        id = R.id.button;
        MaterialButton button = (MaterialButton) b5_2.o(R.id.button, root);
        if (button != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) b5_2.o(R.id.icon, root);
            if (icon != null) {
                // Reached only when both children are non-null. The root cast throws
                // ClassCastException if the layout root is not a ConstraintLayout.
                return new IconButtonBinding((ConstraintLayout) root, button, icon);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
