/*
 * Binds the promo_codes_item layout: its ConstraintLayout root and the tvMessage text view inside
 * it. bind looks up the one child by id and throws a NullPointerException naming it when it is
 * absent. inflate builds the layout, adds it to the parent only on request, and binds it.
 */
package app.ui.binding;

import android.view.View;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of an applied promo code row.
 */
public final class AppliedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMessage;

    public AppliedItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppliedItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only way to the throw below is a missing tvMessage.
        missingId: {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; another root type throws ClassCastException.
            return new AppliedItemBinding((ConstraintLayout) rootView, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static AppliedItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, lends layout params to the inflated view; attachToParent true needs
     * a non-null parent.
     */
    @androidx.annotation.NonNull
    public static AppliedItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.octobre.android.R.layout.promo_codes_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
