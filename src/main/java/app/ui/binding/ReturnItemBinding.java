/*
 * Binds one row rooted in a ConstraintLayout: a checkbox, an image, a reason selector and four
 * text labels. bind first requires a constraint Barrier. It then looks up the checkbox, image,
 * reason combo, and the color, label, price and size texts, in that order. Any null lookup ends at
 * one shared throw that names the ID assigned last. The barrier is checked but not stored in the
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.octobre.android.R;

public final class ReturnItemBinding implements q2.a_2 {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialCheckBox checkbox;
    @NonNull public final ImageView ivImage;
    /**
     * Kept as plain View with no cast, so its concrete type is not checked here.
     */
    @NonNull public final View reasonCombo;
    @NonNull public final TextView tvColor;
    @NonNull public final TextView tvLabel;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvSize;
    public ReturnItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkbox, @NonNull ImageView ivImage, @NonNull View reasonCombo, @NonNull TextView tvColor, @NonNull TextView tvLabel, @NonNull TextView tvPrice, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivImage = ivImage;
        this.reasonCombo = reasonCombo;
        this.tvColor = tvColor;
        this.tvLabel = tvLabel;
        this.tvPrice = tvPrice;
        this.tvSize = tvSize;
    }

    @NonNull @Override public final View c() {
        return rootView;
    }

    @NonNull public static ReturnItemBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the error names the first missing view. With a missing
        // barrier, the message names barrier even if every other view exists.
        int id;
        missingId: {
            id = R.id.barrier;
            // The barrier must be present for bind to succeed, though it is held only in this
            // local.
            Barrier barrier = (Barrier) b5_2.o(id, rootView);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.checkbox;
            MaterialCheckBox checkbox = (MaterialCheckBox) b5_2.o(id, rootView);
            if (checkbox != null) {
                id = R.id.ivImage;
                ImageView ivImage = (ImageView) b5_2.o(id, rootView);
                if (ivImage != null) {
                    id = R.id.reasonCombo;
                    // No cast is applied, matching the field's View type.
                    View reasonCombo = b5_2.o(id, rootView);
                    if (reasonCombo != null) {
                        id = R.id.tvColor;
                        TextView tvColor = (TextView) b5_2.o(id, rootView);
                        if (tvColor != null) {
                            id = R.id.tvLabel;
                            TextView tvLabel = (TextView) b5_2.o(id, rootView);
                            if (tvLabel != null) {
                                id = R.id.tvPrice;
                                TextView tvPrice = (TextView) b5_2.o(id, rootView);
                                if (tvPrice != null) {
                                    id = R.id.tvSize;
                                    TextView tvSize = (TextView) b5_2.o(id, rootView);
                                    if (tvSize != null) {
                                        // All eight lookups succeeded; the root cast to
                                        // ConstraintLayout is the last step.
                                        return new ReturnItemBinding((ConstraintLayout) rootView, checkbox, ivImage, reasonCombo, tvColor, tvLabel, tvPrice, tvSize);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvPrice is missing, id equals R.id.tvPrice here and tvSize is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
