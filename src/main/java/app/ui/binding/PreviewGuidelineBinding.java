/*
 * Holds a ConstraintLayout root with two guidelines, an image and a text view, and bind builds
 * them from a view. bind walks four ids in a fixed order and casts each result of b5_2.o to the
 * field's type. The first null result leaves the labeled block and raises a NullPointerException
 * that names that id. Only when all four are present is the root cast to ConstraintLayout and the
 * binding made.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class PreviewGuidelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineX;

  @NonNull
  public final Guideline guideLineY;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPreview;

  public PreviewGuidelineBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLineX,
      @NonNull Guideline guideLineY, @NonNull ImageView ivImage, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.guideLineX = guideLineX;
    this.guideLineY = guideLineY;
    this.ivImage = ivImage;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewGuidelineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a view is
    // missing; ids after the first missing one are never checked.
    missingId: {
      id = R.id.guideLineX;
      Guideline guideLineX = (Guideline) b5_2.o(id, rootView);
      if (guideLineX == null) {
        break missingId;
      }

      id = R.id.guideLineY;
      Guideline guideLineY = (Guideline) b5_2.o(id, rootView);
      if (guideLineY == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) b5_2.o(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = (TextView) b5_2.o(id, rootView);
      if (tvPreview == null) {
        break missingId;
      }

      return new PreviewGuidelineBinding((ConstraintLayout) rootView, guideLineX, guideLineY,
          ivImage, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
