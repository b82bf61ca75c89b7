/*
 * Binds a product card laid out in a ConstraintLayout, with a call-to-action button, two images
 * and three text views. bind resolves the six children in a fixed order: cta, ivImage, ivLogo,
 * tvDate, tvProductLabel, tvTitle. It builds the binding only once all six are non-null. The first
 * null result stops the sequence, and the resource name of its id goes into a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class ProductCardBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton; bind casts the found view to this type, so the layout must provide
   * that class, or a subclass, for this id.
   */
  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvTitle;

  public ProductCardBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cta,
      @NonNull ImageView ivImage, @NonNull ImageView ivLogo, @NonNull TextView tvDate,
      @NonNull TextView tvProductLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cta = cta;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvProductLabel = tvProductLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each step writes id before its call so the shared failure path at the end can name whichever
   * view was missing. Reordering the steps changes which id is reported when several are absent.
   */
  @NonNull
  public static ProductCardBinding3 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cta;
      // A null result passes the cast, so the null test that follows is what detects a missing
      // child.
      AppCompatButton cta = (AppCompatButton) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProductLabel;
      TextView tvProductLabel = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProductCardBinding3((ConstraintLayout) rootView, cta, ivImage, ivLogo, tvDate,
          tvProductLabel, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvDate is reported by
    // a name ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
