/*
 * Binds a ConstraintLayout root holding a close button and a description text. bind looks up
 * R.id.btnClose, R.id.tvDescription and R.id.tvTitle in that order and returns a binding only if
 * all three come back non-null. Otherwise it throws NullPointerException naming the first id that
 * failed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;
import q2.a_2;

public final class CloseDescriptionBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView description;

    public CloseDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton, @NonNull TextView description) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.description = description;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static CloseDescriptionBinding bind(@NonNull View rootView) {
        // Set before each lookup; when a lookup yields null, the labelled block is left with id
        // still on that view, and that id is then turned into its resource name for the message.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageButton closeButton = (ImageButton) com.google.android.gms.internal.measurement.b5_2.o(R.id.btnClose, rootView);
            if (closeButton != null) {
                id = R.id.tvDescription;
                TextView description = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvDescription, rootView);
                if (description != null) {
                    id = R.id.tvTitle;
                    TextView title = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvTitle, rootView);
                    if (title != null) {
                        // Casting the root to ConstraintLayout means any other root type raises
                        // ClassCastException.
                        return new CloseDescriptionBinding((ConstraintLayout) rootView, closeButton, description);
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
