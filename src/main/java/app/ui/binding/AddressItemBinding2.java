/*
 * Holds typed references into a layout whose root is a LinearLayout, with two LinearLayout
 * children and four TextViews. bind resolves the six child ids in order, and the first null result
 * ends the search with an exception naming that id. Otherwise the constructor stores every
 * reference, and c returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class AddressItemBinding2 implements q2.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final LinearLayout btnModify;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvLine2;

    @NonNull
    public final TextView tvPersonName;

    public AddressItemBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDelete,
                               @NonNull LinearLayout btnModify, @NonNull TextView tvAddressName, @NonNull TextView tvLine1,
                               @NonNull TextView tvLine2, @NonNull TextView tvPersonName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnModify = btnModify;
        this.tvAddressName = tvAddressName;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvPersonName = tvPersonName;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    /**
     * The checks run btnDelete, btnModify, tvAddressName, tvLine1, tvLine2, then tvPersonName, so
     * when several views are absent only the earliest in this order is reported.
     */
    @NonNull
    public static AddressItemBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnDelete;
            LinearLayout btnDelete = (LinearLayout) b5_2.o(id, rootView);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnModify;
            LinearLayout btnModify = (LinearLayout) b5_2.o(id, rootView);
            if (btnModify == null) {
                break missingId;
            }

            id = R.id.tvAddressName;
            TextView tvAddressName = (TextView) b5_2.o(id, rootView);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tvLine1;
            TextView tvLine1 = (TextView) b5_2.o(id, rootView);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tvLine2;
            TextView tvLine2 = (TextView) b5_2.o(id, rootView);
            if (tvLine2 == null) {
                break missingId;
            }

            id = R.id.tvPersonName;
            TextView tvPersonName = (TextView) b5_2.o(id, rootView);
            if (tvPersonName == null) {
                break missingId;
            }

            // The root itself is not looked up by id; it is cast straight to LinearLayout, which
            // throws ClassCastException for any other root type.
            return new AddressItemBinding2((LinearLayout) rootView, btnDelete, btnModify, tvAddressName,
                    tvLine1, tvLine2, tvPersonName);
        }
        // Reached only through a break; for example, a missing tvLine2 leaves id at R.id.tvLine2,
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
