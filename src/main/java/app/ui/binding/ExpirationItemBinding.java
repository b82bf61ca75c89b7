/*
 * Gives typed access to a LinearLayout row with a delete ImageButton, an icon and three TextViews
 * for expiration, label and name. bind checks the five ids in the order btnDelete, ivIcon,
 * tvExpiration, tvLabel, tvName, throws a NullPointerException naming the first whose result is
 * null, and otherwise passes the views to the constructor. The constructor stores each TextView
 * twice, once under its tv name and once under a short alias, so both fields of a pair are the
 * same view object.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.octobre.android.R;

import q2.ViewBinding;

public final class ExpirationItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvExpiration;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvName;
    /** tvExpiration, tvLabel and tvName under the names ItemBinder and PaymentMeanItem read. */
    @NonNull
    public final TextView expiration;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView name;


    public ExpirationItemBinding(
        @NonNull final LinearLayout rootView,
        @NonNull final ImageButton btnDelete,
        @NonNull final ImageView ivIcon,
        @NonNull final TextView tvExpiration,
        @NonNull final TextView tvLabel,
        @NonNull final TextView tvName
    ) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.ivIcon = ivIcon;
        this.tvExpiration = tvExpiration;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        // The alias fields point to the same TextView objects as the tv fields, so text set
        // through expiration shows through tvExpiration too; changing one assignment without the
        // other would split a pair.
        this.expiration = tvExpiration;
        this.label = tvLabel;
        this.name = tvName;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpirationItemBinding bind(@NonNull View rootView) {
        // If the btnDelete result is null the nested checks stop at once and id still equals
        // R.id.btnDelete when the exception message is built.
        int id = R.id.btnDelete;
        ImageButton btnDelete = (ImageButton) o(id, rootView);
        if (btnDelete != null) {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) o(id, rootView);
            if (ivIcon != null) {
                id = R.id.tvExpiration;
                TextView tvExpiration = (TextView) o(id, rootView);
                if (tvExpiration != null) {
                    id = R.id.tvLabel;
                    TextView tvLabel = (TextView) o(id, rootView);
                    if (tvLabel != null) {
                        id = R.id.tvName;
                        TextView tvName = (TextView) o(id, rootView);
                        if (tvName != null) {
                            // The cast needs the root to be a LinearLayout; any other root type
                            // throws ClassCastException.
                            return new ExpirationItemBinding(
                                (LinearLayout) rootView,
                                btnDelete,
                                ivIcon,
                                tvExpiration,
                                tvLabel,
                                tvName
                            );
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
