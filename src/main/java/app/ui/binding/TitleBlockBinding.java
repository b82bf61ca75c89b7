/*
 * Keeps three TextView references from a ConstraintLayout root, checked over-title, then subtitle,
 * then title; the holder exists only when all three were found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class TitleBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOverTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run over-title, subtitle, title; all three are TextView, so passing them in another
   * order compiles but mixes up the fields.
   */
  public TitleBlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOverTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOverTitle = tvOverTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvOverTitle;
      TextView tvOverTitle = (TextView) b5_2.o(id, rootView);
      if (tvOverTitle == null) {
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

      // The root is cast last, after all three labels were found, so a root of another type throws
      // ClassCastException here.
      return new TitleBlockBinding((ConstraintLayout) rootView, tvOverTitle, tvSubTitle, tvTitle);
    }
    // With tvSubTitle and tvTitle both absent, id still holds R.id.tvSubTitle when the block is
    // left, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
