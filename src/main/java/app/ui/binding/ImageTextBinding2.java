/*
 * Binds a ConstraintLayout holding one image and two text views, looked up in bind in the order
 * iv, tvText, tvTitle. The first null lookup stops the walk and throws a NullPointerException with
 * that id's resource name. Otherwise rootView is cast and all three children go to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

public final class ImageTextBinding2 implements viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    public ImageTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
        @NonNull TextView tvText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be a ConstraintLayout; a wrong root type throws ClassCastException at
     * the final cast, but only after all three children have been found.
     */
    @NonNull
    public static ImageTextBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            return new ImageTextBinding2((ConstraintLayout) rootView, iv, tvText, tvTitle);
        }
        // Reached only through a break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
