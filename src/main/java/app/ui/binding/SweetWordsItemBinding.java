/*
 * Binds a list item rooted at a LinearLayout that shows an image and the text views tvDate,
 * tvFrom, tvTo, tvLabel, tvLittleSweetWorlds and tvPrice. bind looks up eight ids in a fixed
 * order, and the first one that yields null ends the method with a NullPointerException naming it.
 * Only when all eight are present does it build the binding, with the root cast to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.ViewFinder;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class SweetWordsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLittleSweetWorlds;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTo;

  /**
   * Assigns each argument without checks; six parameters share the TextView type, so swapped
   * arguments in a direct call still compile.
   */
  public SweetWordsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDate, @NonNull TextView tvFrom, @NonNull TextView tvLabel,
      @NonNull TextView tvLittleSweetWorlds, @NonNull TextView tvPrice, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvLabel = tvLabel;
    this.tvLittleSweetWorlds = tvLittleSweetWorlds;
    this.tvPrice = tvPrice;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SweetWordsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewFinder.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      // The sweetWords ConstraintLayout must exist for bind to succeed, but no field or
      // constructor parameter keeps it; this lookup acts only as a presence check.
      id = R.id.sweetWords;
      ConstraintLayout sweetWords = ViewFinder.findChildViewById(id, rootView);
      if (sweetWords == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewFinder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewFinder.findChildViewById(id, rootView);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewFinder.findChildViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLittleSweetWorlds;
      TextView tvLittleSweetWorlds = ViewFinder.findChildViewById(id, rootView);
      if (tvLittleSweetWorlds == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewFinder.findChildViewById(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewFinder.findChildViewById(id, rootView);
      if (tvTo == null) {
        break missingId;
      }

      return new SweetWordsItemBinding((LinearLayout) rootView, ivImage, tvDate, tvFrom, tvLabel,
          tvLittleSweetWorlds, tvPrice, tvTo);
    }
    // id is left at the failed lookup, for example R.id.sweetWords when that child is absent, and
    // getResourceName builds the text that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
