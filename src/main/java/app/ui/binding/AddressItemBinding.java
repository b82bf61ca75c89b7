/*
 * Binds an address row: a LinearLayout root holding an address box, a check icon, a name, three
 * text lines and a warning text. bind() resolves the seven required children one by one in
 * declaration order and stops at the first null. Because of that, the exception names the earliest
 * missing ID in that order even when several are absent. Only a complete set reaches the
 * constructor, which stores the references without checking them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class AddressItemBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind(); getRoot() returns it as the row's top-level
     * view.
     */
    @NonNull public final LinearLayout root;
    @NonNull public final LinearLayout boxAddress;
    @NonNull public final ImageView ivCheck;
    @NonNull public final TextView tvLine1;
    @NonNull public final TextView tvLine2;
    @NonNull public final TextView tvLine3;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvWarning;

    public AddressItemBinding(@NonNull LinearLayout rootLinearLayout,
            @NonNull LinearLayout boxAddress, @NonNull ImageView ivCheck,
            @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
            @NonNull TextView tvName, @NonNull TextView tvWarning) {
        this.root = rootLinearLayout;
        this.boxAddress = boxAddress;
        this.ivCheck = ivCheck;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvLine3 = tvLine3;
        this.tvName = tvName;
        this.tvWarning = tvWarning;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    @NonNull
    public static AddressItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order matters only for the error message. For example, with both tvLine2 and
        // tvName missing, tvLine2 is reported because it is checked first.
        missingId:
        {
            LinearLayout boxAddress = (LinearLayout) b5_2.o(R.id.boxAddress, rootView);
            if (boxAddress == null) {
                id = R.id.boxAddress;
                break missingId;
            }

            ImageView ivCheck = (ImageView) b5_2.o(R.id.ivCheck, rootView);
            if (ivCheck == null) {
                id = R.id.ivCheck;
                break missingId;
            }

            // The three address lines are separate required views, so a layout lacking tvLine3
            // fails binding outright instead of binding two lines.
            TextView tvLine1 = (TextView) b5_2.o(R.id.tvLine1, rootView);
            if (tvLine1 == null) {
                id = R.id.tvLine1;
                break missingId;
            }

            TextView tvLine2 = (TextView) b5_2.o(R.id.tvLine2, rootView);
            if (tvLine2 == null) {
                id = R.id.tvLine2;
                break missingId;
            }

            TextView tvLine3 = (TextView) b5_2.o(R.id.tvLine3, rootView);
            if (tvLine3 == null) {
                id = R.id.tvLine3;
                break missingId;
            }

            TextView tvName = (TextView) b5_2.o(R.id.tvName, rootView);
            if (tvName == null) {
                id = R.id.tvName;
                break missingId;
            }

            TextView tvWarning = (TextView) b5_2.o(R.id.tvWarning, rootView);
            if (tvWarning == null) {
                id = R.id.tvWarning;
                break missingId;
            }

            // This line is reached only when all seven checks passed. The root is cast to
            // LinearLayout, so inflating a layout with a different root type fails here.
            return new AddressItemBinding((LinearLayout) rootView, boxAddress, ivCheck, tvLine1,
                    tvLine2, tvLine3, tvName, tvWarning);
        }
        // The exception is thrown from bind() itself, so a broken layout surfaces at bind time
        // rather than at the first use of a field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
