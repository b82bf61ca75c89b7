/*
 * Binds a product detail layout rooted in a ConstraintLayout. It exposes the add product item, the
 * wish list button, the color and size selectors, a loader, and the name and price labels. bind
 * walks eight IDs in a fixed order and wraps the add product and loader views in their own
 * bindings as soon as each is found. Both the early breaks and the nested null checks end at one
 * shared throw that reports the ID assigned last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class ProductDetailBinding2 implements q2.a_2 {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Holds a nested binding rather than a view for the add product control.
     */
    @NonNull public final LoadingItemBinding addProductButton;
    @NonNull public final AppCompatButton btnAddToWishList;
    /**
     * The two selectors are kept as plain View with no cast, so any view type carrying these IDs
     * is accepted.
     */
    @NonNull public final View comboColor;
    @NonNull public final View comboSize;
    @NonNull public final LoaderBinding loader;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvOldPrice;
    @NonNull public final TextView tvPrice;
    public ProductDetailBinding2(@NonNull ConstraintLayout rootView, @NonNull LoadingItemBinding addProductButton, @NonNull AppCompatButton btnAddToWishList, @NonNull View comboColor, @NonNull View comboSize, @NonNull LoaderBinding loader, @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.addProductButton = addProductButton;
        this.btnAddToWishList = btnAddToWishList;
        this.comboColor = comboColor;
        this.comboSize = comboSize;
        this.loader = loader;
        this.tvName = tvName;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
    }

    @NonNull @Override public final View c() {
        return rootView;
    }

    @NonNull public static ProductDetailBinding2 bind(@NonNull View rootView) {
        // Tracks the ID under lookup. On failure it names the first view missing in the order add
        // product, wish list, color, size, loader, name, old price, price.
        int id;
        missingId: {
            id = R.id.addProductButton;
            View _addProductButton = b5_2.o(id, rootView);
            if (_addProductButton == null) {
                break missingId;
            }

            // Bound right away, so a failure inside LoadingItemBinding.bind is raised before the
            // wish list button is looked up.
            LoadingItemBinding addProductButton = LoadingItemBinding.bind(_addProductButton);
            id = R.id.btnAddToWishList;
            AppCompatButton btnAddToWishList = (AppCompatButton) b5_2.o(id, rootView);
            if (btnAddToWishList != null) {
                id = R.id.comboColor;
                View comboColor = b5_2.o(id, rootView);
                if (comboColor != null) {
                    id = R.id.comboSize;
                    View comboSize = b5_2.o(id, rootView);
                    if (comboSize != null) {
                        id = R.id.loader;
                        View _loader = b5_2.o(id, rootView);
                        // An early break from deep inside the nesting reaches the same throw as a
                        // failed null check.
                        if (_loader == null) {
                            break missingId;
                        }

                        LoaderBinding loader = LoaderBinding.bind(_loader);
                        id = R.id.tvName;
                        TextView tvName = (TextView) b5_2.o(id, rootView);
                        if (tvName != null) {
                            id = R.id.tvOldPrice;
                            TextView tvOldPrice = (TextView) b5_2.o(id, rootView);
                            if (tvOldPrice != null) {
                                id = R.id.tvPrice;
                                TextView tvPrice = (TextView) b5_2.o(id, rootView);
                                if (tvPrice != null) {
                                    // Reached only when all eight lookups succeeded; the root is
                                    // cast to ConstraintLayout here.
                                    return new ProductDetailBinding2((ConstraintLayout) rootView, addProductButton, btnAddToWishList, comboColor, comboSize, loader, tvName, tvOldPrice, tvPrice);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvOldPrice is absent, id was last set to R.id.tvOldPrice, so the message
        // names it and tvPrice is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
