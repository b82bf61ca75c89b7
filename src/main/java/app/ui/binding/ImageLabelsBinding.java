/*
 * Binds a ConstraintLayout that shows an image plus two text views, one for labels and one for a
 * number and a price. bind checks ivImage, tvLabels and tvNumberAndPrice in that order. It stops
 * at the first null and throws with that ID's resource name. Only when all three are present is
 * the root cast and the binding built.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ImageLabelsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvLabels;

    @NonNull
    public final TextView tvNumberAndPrice;

    public ImageLabelsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImage,
            @NonNull TextView tvLabels,
            @NonNull TextView tvNumberAndPrice) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvLabels = tvLabels;
        this.tvNumberAndPrice = tvNumberAndPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLabelsBinding bind(@NonNull View rootView) {
        // Set before each of the three lookups, so the exception can name the one that failed.
        int id;
        missingId: {
                    id = R.id.ivImage;
            ImageView ivImage = (ImageView) o(R.id.ivImage, rootView);
            if (ivImage == null) {
        break missingId;
      }
          id = R.id.tvLabels;
      TextView tvLabels = (TextView) o(R.id.tvLabels, rootView);
            if (tvLabels == null) {
        break missingId;
      }
          id = R.id.tvNumberAndPrice;
      // This is the last required lookup. Reaching the return below means every child was found.
      TextView tvNumberAndPrice = (TextView) o(R.id.tvNumberAndPrice, rootView);
            if (tvNumberAndPrice == null) {
        break missingId;
      }
      // The root cast to ConstraintLayout throws ClassCastException for any other root type,
      // outside the missing-ID handling.
      return new ImageLabelsBinding((ConstraintLayout) rootView, ivImage, tvLabels, tvNumberAndPrice);
          }
          // For example, a layout lacking tvLabels leaves id at R.id.tvLabels, and
          // tvNumberAndPrice is never looked up.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
