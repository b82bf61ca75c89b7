/*
 * Binds an info row: a ConstraintLayout root with an image, a title, a description and an arrow
 * icon. bind() checks five IDs in order, including a guideline that is required but not kept in
 * any field. It constructs the binding only if all five are present. The first null result ends
 * the checks with a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class InfoRowItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    public InfoRowItemBinding(@NonNull ConstraintLayout rootConstraintLayout,
            @NonNull ImageView ivArrow, @NonNull ImageView ivImage,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.root = rootConstraintLayout;
        this.ivArrow = ivArrow;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static InfoRowItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The guideline only has to exist: its result is compared to null and discarded.
            // Removing it from the layout therefore makes bind() throw, even though no field
            // depends on it.
            if (b5_2.o(R.id.guideline, rootView) == null) {
                id = R.id.guideline;
                break missingId;
            }

            ImageView ivArrow = (ImageView) b5_2.o(R.id.ivArrow, rootView);
            if (ivArrow == null) {
                id = R.id.ivArrow;
                break missingId;
            }

            ImageView ivImage = (ImageView) b5_2.o(R.id.ivImage, rootView);
            if (ivImage == null) {
                id = R.id.ivImage;
                break missingId;
            }

            TextView tvDescription = (TextView) b5_2.o(R.id.tvDescription, rootView);
            if (tvDescription == null) {
                id = R.id.tvDescription;
                break missingId;
            }

            TextView tvTitle = (TextView) b5_2.o(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                id = R.id.tvTitle;
                break missingId;
            }

            // The views are passed in constructor parameter order, and the root must be a
            // ConstraintLayout for the cast to succeed.
            return new InfoRowItemBinding((ConstraintLayout) rootView, ivArrow, ivImage,
                    tvDescription, tvTitle);
        }
        // The name comes from whichever ID triggered the break; for example, the message names the
        // guideline when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
