/*
 * Binds a LinearLayout holding an image and a text label. bind requires ivImage and then tvLabel,
 * and the first one whose lookup returns null is reported in a NullPointerException.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class ImageLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvLabel;

    public ImageLabelBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivImage,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLabelBinding bind(@NonNull View rootView) {
        // Keeps the last ID attempted, so that after a break it identifies the view that was not
        // found.
        int id;
        missingId: {
                    id = R.id.ivImage;
            ImageView ivImage = (ImageView) o(R.id.ivImage, rootView);
            if (ivImage == null) {
        break missingId;
      }
          id = R.id.tvLabel;
      TextView tvLabel = (TextView) o(R.id.tvLabel, rootView);
            if (tvLabel == null) {
        break missingId;
      }
      // The cast to LinearLayout fails with ClassCastException if the layout root has a different
      // type.
      return new ImageLabelBinding((LinearLayout) rootView, ivImage, tvLabel);
          }
          // Only runs after a break. If ivImage is missing, tvLabel is never looked up.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
