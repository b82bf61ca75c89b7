/*
 * Binds a LinearLayout root holding one remaining-time text; bind fetches R.id.tvRemainingTime and
 * either wraps it with the root or throws NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.octobre.android.R;
import q2.a_2;

public final class RemainingTimeBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView remainingTime;

    public RemainingTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView remainingTime) {
        this.rootView = rootView;
        this.remainingTime = remainingTime;
    }

    @NonNull
    @Override
    public final View c() {
        return rootView;
    }

    @NonNull
    public static RemainingTimeBinding bind(@NonNull View rootView) {
        // Can only hold R.id.tvRemainingTime, since that is the single lookup.
        int id;
        missingId: {
            id = R.id.tvRemainingTime;
            TextView remainingTime = (TextView) com.google.android.gms.internal.measurement.b5_2.o(R.id.tvRemainingTime, rootView);
            if (remainingTime != null) {
                // The root is cast to LinearLayout, so a root of another view type raises
                // ClassCastException here instead of the missing-view error.
                return new RemainingTimeBinding((LinearLayout) rootView, remainingTime);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
