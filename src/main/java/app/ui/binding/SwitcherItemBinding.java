/*
 * Gives typed access to a ConstraintLayout item holding an icon ImageView, a TextSwitcher tvCenter
 * and a TextView label. bind checks ivIcon, tvCenter and tvLabel in that order, throws a
 * NullPointerException naming the first id whose result is null, and otherwise builds the instance
 * with the root cast to ConstraintLayout.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import q2.ViewBinding;

public final class SwitcherItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;
    /**
     * tvCenter is typed TextSwitcher, so the cast in bind throws ClassCastException if the view
     * with that id is not a TextSwitcher.
     */
    @NonNull
    public final TextSwitcher tvCenter;
    @NonNull
    public final TextView tvLabel;


    public SwitcherItemBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView ivIcon,
        @NonNull final TextSwitcher tvCenter,
        @NonNull final TextView tvLabel
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvCenter = tvCenter;
        this.tvLabel = tvLabel;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SwitcherItemBinding bind(@NonNull View rootView) {
        int id = R.id.ivIcon;
        ImageView ivIcon = (ImageView) o(id, rootView);
        if (ivIcon != null) {
            id = R.id.tvCenter;
            TextSwitcher tvCenter = (TextSwitcher) o(id, rootView);
            if (tvCenter != null) {
                id = R.id.tvLabel;
                TextView tvLabel = (TextView) o(id, rootView);
                if (tvLabel != null) {
                    return new SwitcherItemBinding(
                        (ConstraintLayout) rootView,
                        ivIcon,
                        tvCenter,
                        tvLabel
                    );
                }
            }
        }
        // id holds the last id tried, so with a non-null result for ivIcon and null for tvCenter
        // the message names tvCenter.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
