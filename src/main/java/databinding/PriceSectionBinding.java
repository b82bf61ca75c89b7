/*
 * Connects the price section layout to fields for its root, the boxAddress container and the
 * tvName text. inflate creates R.layout.return_price_section and calls bind, which finds both
 * children by ID beneath the root. bind throws a NullPointerException naming the first of the two,
 * in lookup order, that it cannot find.
 */
package databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the price section of a return.
 */
public final class PriceSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout boxAddress;
    @NonNull
    public final TextView tvName;

    public PriceSectionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout boxAddress, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.boxAddress = boxAddress;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceSectionBinding bind(@NonNull View rootView) {
        int id;
        // boxAddress is looked up before tvName, and id keeps the last ID tried. If both are
        // missing, only boxAddress is reported.
        missingId: {
            id = R.id.boxAddress;
            LinearLayout boxAddress = ViewBindings.findChildViewById(rootView, id);
            if (boxAddress == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // Casting requires a ConstraintLayout root; otherwise it throws ClassCastException.
            return new PriceSectionBinding((ConstraintLayout) rootView, boxAddress, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static PriceSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PriceSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the section root, not parent, so bind
        // receives the right view. addView below attaches it only when asked, and parent cannot be
        // null then.
        View root = inflater.inflate(com.octobre.android.R.layout.return_price_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
