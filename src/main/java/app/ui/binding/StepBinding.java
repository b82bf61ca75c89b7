/*
 * Binds a step row laid out in a ConstraintLayout, with a LinearLayout content box and three
 * TextViews for description, step number and title. bind looks up contentBox first, then casts the
 * root, then checks the three text views. Any null lookup throws a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

public final class StepBinding implements viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentBox;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvStepNumber;

    @NonNull
    public final TextView tvTitle;

    public StepBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentBox,
        @NonNull TextView tvDescription, @NonNull TextView tvStepNumber,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentBox = contentBox;
        this.tvDescription = tvDescription;
        this.tvStepNumber = tvStepNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static StepBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentBox;
            LinearLayout contentBox = (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (contentBox == null) {
                break missingId;
            }
            // Unlike the other bindings, the root is cast here, partway through the walk. If
            // rootView is not a ConstraintLayout, ClassCastException is thrown after contentBox is
            // found but before the text views are checked, so a wrong root hides a missing text
            // view.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvStepNumber;
            TextView tvStepNumber = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvStepNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Reuses the root cast made above; all four children have passed their null checks by
            // this point.
            return new StepBinding(root, contentBox, tvDescription,
                tvStepNumber, tvTitle);
        }
        // Reached only through a break; id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
