/*
 * Wraps a LinearLayout root with a subtitle TextView and a title TextView. bind checks the
 * subtitle first, then the title, and throws naming whichever one is missing first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class SubTitleTitleBinding implements q2.a_2 {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvSubTitle;
    @NonNull public final TextView tvTitle;
    public SubTitleTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull @Override public final View c() {
        return rootView;
    }

    @NonNull public static SubTitleTitleBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup. If both views are missing, only the subtitle is reported,
        // since the title is never looked up.
        int id;
        missingId: {
            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) b5_2.o(id, rootView);
            if (tvSubTitle != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) b5_2.o(id, rootView);
                if (tvTitle != null) {
                    // Both text views exist, so the root cast comes last.
                    return new SubTitleTitleBinding((LinearLayout) rootView, tvSubTitle, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
