/*
 * Binds a ConstraintLayout whose tvSubTitle and tvTitle children must be present. bind checks both
 * and keeps only the root.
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

public final class TitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Both checks serve only for presence: a null breaks out to the throw naming that id, and the
    // views obtained are not stored.
    int id;
    missingId: {
      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) b5_2.o(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The view under R.id.tvTitle must be an ImageView, or this cast throws ClassCastException.
      ImageView tvTitle = (ImageView) b5_2.o(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
