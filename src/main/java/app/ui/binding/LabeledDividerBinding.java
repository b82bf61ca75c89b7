/*
 * Binds a ConstraintLayout root holding a TextView label and two untyped views, line and space.
 * bind checks label, line, then space, leaving line and space uncast so any View subclass is
 * accepted there. It throws naming the first id whose lookup returns null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class LabeledDividerBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final View line;

    @NonNull
    public final View space;

    public LabeledDividerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
                                 @NonNull View line, @NonNull View space) {
        this.rootView = rootView;
        this.label = label;
        this.line = line;
        this.space = space;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    @NonNull
    public static LabeledDividerBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup; for example, if label and line are found but
        // space is not, id equals R.id.space for the message below.
        missingId: {
            id = R.id.label;
            TextView label = (TextView) b5_2.o(id, rootView);
            if (label == null) {
                break missingId;
            }

            id = R.id.line;
            View line = b5_2.o(id, rootView);
            if (line == null) {
                break missingId;
            }

            id = R.id.space;
            View space = b5_2.o(id, rootView);
            if (space == null) {
                break missingId;
            }

            return new LabeledDividerBinding((ConstraintLayout) rootView, label, line, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
