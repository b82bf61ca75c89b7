/*
 * Binds a product card: a ConstraintLayout root with an overlay box, two image views and four text
 * views for label, old price, overlay text and price. bind resolves the seven children one after
 * another in a chain of nested null checks. It then hands them, with the root, to the constructor
 * in field order. The first missing child ends the chain and is reported by its resource name, and
 * the children after it are not looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ProductCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout overlayBox;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView overlay;

    @NonNull
    public final TextView price;

    /**
     * The constructor does no checking and stores every argument as given. Callers other than bind
     * must pass the views that match this layout.
     */
    public ProductCardBinding(@NonNull ConstraintLayout root,
                              @NonNull ConstraintLayout overlayBox,
                              @NonNull ImageView image,
                              @NonNull ImageView likeIcon,
                              @NonNull TextView label,
                              @NonNull TextView oldPrice,
                              @NonNull TextView overlay,
                              @NonNull TextView price) {
        this.root = root;
        this.overlayBox = overlayBox;
        this.image = image;
        this.likeIcon = likeIcon;
        this.label = label;
        this.oldPrice = oldPrice;
        this.overlay = overlay;
        this.price = price;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ProductCardBinding bind(@NonNull View root) {
        // id is reassigned right before each lookup so the message after the chain names the one
        // that failed. For example, if boxOverlay, ivImage and ivLike resolve but tvLabel is null,
        // id is R.id.tvLabel when control falls out of the nest.
        int id;
        id = R.id.boxOverlay;
        // overlayBox is a nested ConstraintLayout, distinct from the root. A view of another type
        // under this ID would throw ClassCastException on this cast rather than reach the null
        // path.
        ConstraintLayout overlayBox = (ConstraintLayout) b5_2.o(R.id.boxOverlay, root);
        if (overlayBox != null) {
            id = R.id.ivImage;
            ImageView image = (ImageView) b5_2.o(R.id.ivImage, root);
            if (image != null) {
                id = R.id.ivLike;
                ImageView likeIcon = (ImageView) b5_2.o(R.id.ivLike, root);
                if (likeIcon != null) {
                    id = R.id.tvLabel;
                    TextView label = (TextView) b5_2.o(R.id.tvLabel, root);
                    if (label != null) {
                        id = R.id.tvOldPrice;
                        TextView oldPrice = (TextView) b5_2.o(R.id.tvOldPrice, root);
                        if (oldPrice != null) {
                            id = R.id.tvOverlay;
                            TextView overlay = (TextView) b5_2.o(R.id.tvOverlay, root);
                            if (overlay != null) {
                                id = R.id.tvPrice;
                                TextView price = (TextView) b5_2.o(R.id.tvPrice, root);
                                if (price != null) {
                                    // The root is cast to ConstraintLayout only here, after all
                                    // seven children are found.
                                    return new ProductCardBinding((ConstraintLayout) root, overlayBox, image, likeIcon, label, oldPrice, overlay, price);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
