/*
 * Binds a ConstraintLayout root holding one ImageView and one TextView. bind finds both through
 * ViewBindings.findChildViewById and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    /**
     * The root is the last parameter, after image and text, so callers must pass the arguments in
     * that order.
     */
    public ImageTextBinding(@NonNull ImageView image, @NonNull TextView text,
                            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = com.octobre.android.R.id.image;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id. The result type is inferred from the assignment, so a view of another class
            // fails with ClassCastException right here.
            ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = com.octobre.android.R.id.text;
            TextView text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new ImageTextBinding(image, text, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
