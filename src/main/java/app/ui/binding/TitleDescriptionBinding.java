/*
 * Holds a title text view and a description text view under a ConstraintLayout root. bind checks
 * four ids in order and casts each result of b5_2.o. The first null result raises a
 * NullPointerException with that id's resource name; only when all four are present is the root
 * cast to ConstraintLayout and the binding built.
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

public final class TitleDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public TitleDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_klarna;
      ConstraintLayout backgroundKlarna = (ConstraintLayout) b5_2.o(id, rootView);
      if (backgroundKlarna == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) b5_2.o(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) b5_2.o(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a ConstraintLayout, and
      // it is reached only after all four ids were found.
      return new TitleDescriptionBinding((ConstraintLayout) rootView, tvDescription, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource, and that
    // exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
