/*
 * Wraps an already inflated layout so that its ConstraintLayout root and seven child views can be
 * reached as typed final fields. The static bind method looks up each child id in a fixed order.
 * It stops at the first lookup that returns null and reports that id; otherwise it builds the
 * object through the constructor. The c method, which overrides q2.a_2, hands back the root, and
 * nothing here holds state beyond these references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class AddAllOptionsBinding implements q2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout boxAddAll;

    @NonNull
    public final LinearLayout boxOptions;

    @NonNull
    public final ImageView ivAddAllOptionsIcon;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvAddAllOptions;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public AddAllOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout boxAddAll,
                                @NonNull LinearLayout boxOptions, @NonNull ImageView ivAddAllOptionsIcon,
                                @NonNull ImageView ivImage, @NonNull TextView tvAddAllOptions,
                                @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.boxAddAll = boxAddAll;
        this.boxOptions = boxOptions;
        this.ivAddAllOptionsIcon = ivAddAllOptionsIcon;
        this.ivImage = ivImage;
        this.tvAddAllOptions = tvAddAllOptions;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root view that bind received, typed as View for the q2.a_2 method.
     */
    @Override
    @NonNull
    public final View c() {
        return rootView;
    }

    /**
     * The argument must be a ConstraintLayout, or the final cast throws ClassCastException; each
     * child is cast to its declared widget type as soon as it is found.
     */
    @NonNull
    public static AddAllOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Each null check breaks out of this labeled block with id still set to the lookup that
        // failed, so the code after the block knows which view is missing. The return inside is
        // reached only when all seven lookups succeed.
        missingId: {
            id = R.id.boxAddAll;
            LinearLayout boxAddAll = (LinearLayout) b5_2.o(id, rootView);
            if (boxAddAll == null) {
                break missingId;
            }

            id = R.id.boxOptions;
            LinearLayout boxOptions = (LinearLayout) b5_2.o(id, rootView);
            if (boxOptions == null) {
                break missingId;
            }

            id = R.id.ivAddAllOptionsIcon;
            ImageView ivAddAllOptionsIcon = (ImageView) b5_2.o(id, rootView);
            if (ivAddAllOptionsIcon == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = (ImageView) b5_2.o(id, rootView);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvAddAllOptions;
            TextView tvAddAllOptions = (TextView) b5_2.o(id, rootView);
            if (tvAddAllOptions == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) b5_2.o(id, rootView);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) b5_2.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            return new AddAllOptionsBinding((ConstraintLayout) rootView, boxAddAll, boxOptions, ivAddAllOptionsIcon,
                    ivImage, tvAddAllOptions, tvSubTitle, tvTitle);
        }
        // Example: if boxAddAll is found but boxOptions is not, id still equals R.id.boxOptions,
        // so the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
