/*
 * Binds a ConstraintLayout root holding one label; bind fetches R.id.tvLabel and either wraps it
 * or throws NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;
import q2.a_2;

public final class LabelBinding3 implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    public LabelBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static LabelBinding3 bind(@NonNull View rootView) {
        // With only one lookup, id can only be R.id.tvLabel when the message is built.
        int id;
        missingId: {
            id = R.id.tvLabel;
            TextView label = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvLabel, rootView);
            if (label != null) {
                // Casting the root to ConstraintLayout fails with ClassCastException for any other
                // root type.
                return new LabelBinding3((ConstraintLayout) rootView, label);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
