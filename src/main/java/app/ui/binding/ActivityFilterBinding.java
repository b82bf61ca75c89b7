/*
 * Binds a filter screen whose LinearLayout root contains a single required FlexboxLayout. bind()
 * checks that one child and casts the root. If the child is missing, it throws a
 * NullPointerException carrying the resource name of that ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class ActivityFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FlexboxLayout box;

    public ActivityFilterBinding(@NonNull LinearLayout rootLinearLayout,
            @NonNull FlexboxLayout box) {
        this.root = rootLinearLayout;
        this.box = box;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, the labeled block has a single early exit: a null box sets
        // id and jumps to the throw.
        missingId:
        {
            FlexboxLayout box = (FlexboxLayout) b5_2.o(R.id.box, rootView);
            if (box == null) {
                id = R.id.box;
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; a different root class throws
            // ClassCastException here.
            return new ActivityFilterBinding((LinearLayout) rootView, box);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
