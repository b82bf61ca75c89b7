/*
 * Binds a ConstraintLayout product tile with an image, a label, a current and a previous price,
 * and an overlay box that has its own text. bind performs seven lookups in a fixed order,
 * beginning with boxBottom. Any null result breaks out with that ID and leads to a
 * NullPointerException naming it. The widgets are plain views rather than nested bindings, so the
 * only other possible failures are the casts.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ProductPriceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout, separate from rootView. It is cast on lookup, so it must have
     * that type in the layout.
     */
    @NonNull
    public final ConstraintLayout boxOverlay;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvOverlay;

    @NonNull
    public final TextView tvPrice;

    public ProductPriceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout boxOverlay,
            @NonNull ImageView iv,
            @NonNull TextView tvLabel,
            @NonNull TextView tvOldPrice,
            @NonNull TextView tvOverlay,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.boxOverlay = boxOverlay;
        this.iv = iv;
        this.tvLabel = tvLabel;
        this.tvOldPrice = tvOldPrice;
        this.tvOverlay = tvOverlay;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductPriceBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break the error names the first
        // missing view.
        int id;
        missingId: {
                    id = R.id.boxBottom;
            // boxBottom must be present for binding to succeed. A null here exits with
            // R.id.boxBottom in the message.
            LinearLayout boxBottom = (LinearLayout) o(R.id.boxBottom, rootView);
            if (boxBottom == null) {
        break missingId;
      }
          id = R.id.boxOverlay;
      // This cast throws ClassCastException if the view is not a ConstraintLayout. That failure is
      // separate from the missing-ID path.
      ConstraintLayout boxOverlay = (ConstraintLayout) o(R.id.boxOverlay, rootView);
            if (boxOverlay == null) {
        break missingId;
      }
          id = R.id.iv;
      ImageView iv = (ImageView) o(R.id.iv, rootView);
            if (iv == null) {
        break missingId;
      }
          id = R.id.tvLabel;
      TextView tvLabel = (TextView) o(R.id.tvLabel, rootView);
            if (tvLabel == null) {
        break missingId;
      }
          id = R.id.tvOldPrice;
      TextView tvOldPrice = (TextView) o(R.id.tvOldPrice, rootView);
            if (tvOldPrice == null) {
        break missingId;
      }
          id = R.id.tvOverlay;
      TextView tvOverlay = (TextView) o(R.id.tvOverlay, rootView);
            if (tvOverlay == null) {
        break missingId;
      }
          id = R.id.tvPrice;
      TextView tvPrice = (TextView) o(R.id.tvPrice, rootView);
            if (tvPrice == null) {
        break missingId;
      }
      // All seven lookups succeeded. The root cast requires a ConstraintLayout.
      return new ProductPriceBinding((ConstraintLayout) rootView, boxOverlay, iv, tvLabel, tvOldPrice, tvOverlay, tvPrice);
          }
          // For example, if tvOldPrice is absent, id is R.id.tvOldPrice, and tvOverlay and tvPrice
          // are never looked up.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
