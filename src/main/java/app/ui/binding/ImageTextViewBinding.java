/*
 * Pairs an ImageView and a TextView inside a ConstraintLayout root. It builds from an existing
 * view via bind, or from a freshly inflated push_item layout via inflate. inflate builds the tree,
 * optionally adds it to a parent, and then runs bind on it, so the same missing-view check applies
 * on both paths.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class ImageTextViewBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    /**
     * Arguments come in the order image, text, root, which differs from the field order.
     */
    public ImageTextViewBinding(@NonNull ImageView iv, @NonNull TextView tv, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    @NonNull
    public static ImageTextViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = (ImageView) b5_2.o(id, rootView);
            if (iv != null) {
                id = R.id.tv;
                TextView tv = (TextView) b5_2.o(id, rootView);
                if (tv != null) {
                    return new ImageTextViewBinding(iv, tv, (ConstraintLayout) rootView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ImageTextViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageTextViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToParent false lets LayoutInflater give the root
        // layout params from that parent without adding it. The add is done separately just below.
        View root = inflater.inflate(com.octobre.android.R.layout.push_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional add, so a missing child throws only once the view is
        // already in the parent.
        return bind(root);
    }
}
