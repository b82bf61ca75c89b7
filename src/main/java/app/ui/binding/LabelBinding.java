/*
 * Wraps a ConstraintLayout root that holds a single TextView label and exposes both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class LabelBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    public LabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    @NonNull
    public static LabelBinding bind(@NonNull View rootView) {
        // With only one child, no labeled block is needed: a null lookup falls straight through to
        // the throw, which names the label ID.
        int id = R.id.label;
        TextView label = (TextView) b5_2.o(id, rootView);
        if (label != null) {
            // The root is cast to ConstraintLayout only once the label is known to exist.
            return new LabelBinding((ConstraintLayout) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
