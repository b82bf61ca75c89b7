/*
 * Binds a ConstraintLayout root holding one title text; bind fetches R.id.title and wraps it, or
 * throws NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;
import q2.a_2;

public final class TitleBinding3 implements a_2 {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    public TitleBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static TitleBinding3 bind(@NonNull View rootView) {
        // With a single lookup, id is always R.id.title when the message is built.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.title, rootView);
            if (title != null) {
                // Reached only when the R.id.title lookup returned non-null; the root cast throws
                // ClassCastException for other root types.
                return new TitleBinding3((ConstraintLayout) rootView, title);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
