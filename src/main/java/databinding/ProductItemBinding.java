/*
 * Binds the returned-product row layout to its root and two name texts, centeredNameText and
 * nameText. inflate creates R.layout.return_product_item and passes the root to bind, which
 * requires both texts to exist under it. bind only finds and stores the views; it sets no text or
 * visibility.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a returned product row.
 */
public final class ProductItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView centeredNameText;
    @NonNull
    public final TextView nameText;

    public ProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView centeredNameText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.centeredNameText = centeredNameText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View rootView) {
        int id;
        // centeredNameText is checked first. With both texts absent the error names
        // centeredNameText; with only nameText absent it names nameText.
        missingId: {
            id = R.id.centeredNameText;
            TextView centeredNameText = ViewBindings.findChildViewById(rootView, id);
            if (centeredNameText == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ProductItemBinding((ConstraintLayout) rootView, centeredNameText, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ProductItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProductItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent provides layout params without the row being attached to it. When attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(com.octobre.android.R.layout.return_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
