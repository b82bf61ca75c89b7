/*
 * Binds a cart row laid out in a LinearLayout: two nested LinearLayout boxes, three ImageButtons,
 * one ImageView and eight TextViews, fourteen children in all. bind looks them up in the order of
 * the constructor's parameters and casts each result to its widget class. The first null result
 * breaks out and throws a NullPointerException naming that id. After a full walk, rootView itself
 * is cast to LinearLayout and every child goes to the constructor, which stores them in public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.octobre.android.R;

/**
 * Holds no state beyond the fifteen view references, all taken from the one view tree passed to
 * bind.
 */
public final class ItemCartBinding implements viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout boxCustomization;

    @NonNull
    public final LinearLayout boxSelectQuantity;

    @NonNull
    public final ImageButton btnEditCustomization;

    @NonNull
    public final ImageButton btnMinus;

    @NonNull
    public final ImageButton btnPlus;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvCustomization;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLabelFix;

    @NonNull
    public final TextView tvLabelNotAvailable;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvSize;

    /**
     * Assigns each argument unchanged; no null or type checks happen here, so only bind enforces
     * that every view exists and has the expected class.
     */
    public ItemCartBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout boxCustomization,
        @NonNull LinearLayout boxSelectQuantity,
        @NonNull ImageButton btnEditCustomization,
        @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus,
        @NonNull ImageView ivImage, @NonNull TextView tvColor,
        @NonNull TextView tvCustomization, @NonNull TextView tvLabel,
        @NonNull TextView tvLabelFix, @NonNull TextView tvLabelNotAvailable,
        @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
        @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.boxCustomization = boxCustomization;
        this.boxSelectQuantity = boxSelectQuantity;
        this.btnEditCustomization = btnEditCustomization;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.ivImage = ivImage;
        this.tvColor = tvColor;
        this.tvCustomization = tvCustomization;
        this.tvLabel = tvLabel;
        this.tvLabelFix = tvLabelFix;
        this.tvLabelNotAvailable = tvLabelNotAvailable;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a LinearLayout containing all fourteen ids. Example: for a
     * row lacking tvLabelNotAvailable, the first ten lookups succeed and the eleventh yields null.
     * id stays R.id.tvLabelNotAvailable and the exception message ends with that entry name;
     * tvPrice, tvQuantity and tvSize are never looked up.
     */
    @NonNull
    public static ItemCartBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere inside this labeled block skips the return and falls through to the
        // throw that follows it.
        missingId: {
            id = R.id.boxCustomization;
            // The cast runs before the null test: null passes through a cast, so an absent view
            // still reaches the check, while a view of a different class under this id throws
            // ClassCastException instead.
            LinearLayout boxCustomization = (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (boxCustomization == null) {
                break missingId;
            }

            id = R.id.boxSelectQuantity;
            LinearLayout boxSelectQuantity = (LinearLayout) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (boxSelectQuantity == null) {
                break missingId;
            }

            id = R.id.btnEditCustomization;
            ImageButton btnEditCustomization = (ImageButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (btnEditCustomization == null) {
                break missingId;
            }

            id = R.id.btnMinus;
            ImageButton btnMinus = (ImageButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.btnPlus;
            ImageButton btnPlus = (ImageButton) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (btnPlus == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvColor;
            TextView tvColor = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tvCustomization;
            TextView tvCustomization = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvCustomization == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvLabelFix;
            TextView tvLabelFix = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvLabelFix == null) {
                break missingId;
            }

            id = R.id.tvLabelNotAvailable;
            TextView tvLabelNotAvailable = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvLabelNotAvailable == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvSize == null) {
                break missingId;
            }

            // The root cast is the last step, so a missing child is always reported before a wrong
            // root type.
            return new ItemCartBinding((LinearLayout) rootView, boxCustomization,
                boxSelectQuantity, btnEditCustomization, btnMinus, btnPlus, ivImage, tvColor,
                tvCustomization, tvLabel, tvLabelFix, tvLabelNotAvailable, tvPrice, tvQuantity,
                tvSize);
        }
        // getResourceName turns the int id into its package:type/entry name for the message; id
        // was assigned just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
