/*
 * Binds a LinearLayout root holding description, subtitle and title texts. bind fetches
 * R.id.tvDescription, R.id.tvSubitle and R.id.tvTitle in that order and builds the binding only
 * when all three are non-null. Otherwise it throws NullPointerException with the first missing
 * id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.octobre.android.R;
import q2.a_2;

public final class TextBlockBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public TextBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static TextBlockBinding bind(@NonNull View rootView) {
        // Set before each lookup; if only R.id.tvTitle is missing, the two earlier lookups pass
        // and id is R.id.tvTitle when the message is built.
        int id;
        missingId: {
            id = R.id.tvDescription;
            TextView description = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvDescription, rootView);
            if (description != null) {
                id = R.id.tvSubitle;
                TextView subtitle = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvSubitle, rootView);
                if (subtitle != null) {
                    id = R.id.tvTitle;
                    TextView title = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvTitle, rootView);
                    if (title != null) {
                        // Casting the root to LinearLayout raises ClassCastException for other
                        // root types.
                        return new TextBlockBinding((LinearLayout) rootView, description, subtitle, title);
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
