/*
 * Holds typed references to the views of an accordion-style item: a header with an icon, a title
 * and a chevron, plus a content box. bind() takes the inflated root and resolves five required
 * child IDs in a fixed order. It builds the binding only when every one of them is present.
 * Otherwise it throws a NullPointerException naming the first missing ID. The root itself is not
 * looked up but cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class AccordeonItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final LinearLayout contentBox;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;

    public AccordeonItemBinding(@NonNull ConstraintLayout rootConstraintLayout,
            @NonNull ImageView chevron, @NonNull LinearLayout contentBox,
            @NonNull ConstraintLayout header, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        // The constructor only stores references and checks nothing, so the non-null guarantee
        // holds only for instances built through bind().
        this.root = rootConstraintLayout;
        this.chevron = chevron;
        this.contentBox = contentBox;
        this.header = header;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static AccordeonItemBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null sets id and breaks out of this labeled block, which sends
        // control to the throw below. Control reaches the return only when all five views were
        // found.
        missingId:
        {
            // Each result is cast to the field's widget type, so a view with a matching ID but a
            // different class fails with ClassCastException rather than with the missing-view
            // error.
            ImageView chevron = (ImageView) b5_2.o(R.id.chevron, rootView);
            if (chevron == null) {
                id = R.id.chevron;
                break missingId;
            }

            LinearLayout contentBox = (LinearLayout) b5_2.o(R.id.contentBox, rootView);
            if (contentBox == null) {
                id = R.id.contentBox;
                break missingId;
            }

            ConstraintLayout header = (ConstraintLayout) b5_2.o(R.id.header, rootView);
            if (header == null) {
                id = R.id.header;
                break missingId;
            }

            ImageView ivIcon = (ImageView) b5_2.o(R.id.ivIcon, rootView);
            if (ivIcon == null) {
                id = R.id.ivIcon;
                break missingId;
            }

            TextView tvTitle = (TextView) b5_2.o(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                id = R.id.tvTitle;
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type fails this cast.
            return new AccordeonItemBinding((ConstraintLayout) rootView, chevron, contentBox, header,
                    ivIcon, tvTitle);
        }
        // getResourceName turns the numeric ID into its full resource name, so a missing chevron
        // gives a message ending in the qualified name of the chevron ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
