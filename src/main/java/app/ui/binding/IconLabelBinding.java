/*
 * Binds a LinearLayout row that contains an icon ImageView and a label TextView. bind checks
 * ivIcon before tvLabel and throws a NullPointerException naming whichever of them is found
 * missing first.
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

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvLabel;

    public IconLabelBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so the error message names the ID that failed.
        int id;
        missingId: {
                    id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) o(R.id.ivIcon, rootView);
            if (ivIcon == null) {
        break missingId;
      }
          id = R.id.tvLabel;
      TextView tvLabel = (TextView) o(R.id.tvLabel, rootView);
            if (tvLabel == null) {
        break missingId;
      }
      // Both children were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new IconLabelBinding((LinearLayout) rootView, ivIcon, tvLabel);
          }
          // For example, with ivIcon present and tvLabel absent, id is R.id.tvLabel here.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
