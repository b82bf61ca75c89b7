/*
 * Binds a dialog layout with a close button and a RecyclerView of items under a ConstraintLayout
 * root. bind checks three children in order: close button, list, then title. It fails on the first
 * missing one with a NullPointerException that carries its resource name. getRoot returns the root
 * passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ItemsDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView items;

    public ItemsDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageButton closeButton, @NonNull RecyclerView items) {
        this.root = root;
        this.closeButton = closeButton;
        this.items = items;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemsDialogBinding bind(@NonNull View root) {
        int id;
        id = R.id.btnClose;
        ImageButton closeButton = (ImageButton) b5_2.o(R.id.btnClose, root);
        if (closeButton != null) {
            id = R.id.items;
            RecyclerView items = (RecyclerView) b5_2.o(R.id.items, root);
            if (items != null) {
                // Setting id before each lookup keeps the error message matched to the child that
                // failed.
                id = R.id.tvTitle;
                // The title must be present, but it is not kept in a field
                TextView tvTitle = (TextView) b5_2.o(R.id.tvTitle, root);
                if (tvTitle != null) {
                    // Construction happens only after all three lookups succeed. A layout without
                    // tvTitle is rejected even though no field refers to it.
                    return new ItemsDialogBinding((ConstraintLayout) root, closeButton, items);
                }
            }
        }
        // The numeric ID is turned into its resource name for the message, which reads better than
        // a raw integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
