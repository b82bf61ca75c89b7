/*
 * Holds an icon and a type label under a ConstraintLayout root; bind checks icon, then tvType, and
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class TypeIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvType;

  /**
   * Unlike the field order, the root comes last here: callers pass icon, tvType, then the root
   * layout.
   */
  public TypeIconBinding(@NonNull ImageView icon, @NonNull TextView tvType,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) b5_2.o(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) b5_2.o(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      return new TypeIconBinding(icon, tvType, (ConstraintLayout) rootView);
    }
    // Reached only through a break; if icon is absent, tvType is never checked and the message
    // names the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
