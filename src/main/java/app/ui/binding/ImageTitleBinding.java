/*
 * Binds a ConstraintLayout item that holds a LinearLayout box, an ImageView, a subtitle and a
 * title. bind looks the four children up in a fixed order, and the first absent one breaks to a
 * shared throw that names its id. root is the layout root taken by cast, so it is the same object
 * as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class ImageTitleBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView ivImage;

  /**
   * This is the view passed to bind, not a looked-up child, and the constructor receives it twice.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ImageTitleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout box,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout root, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.box = box;
    this.ivImage = ivImage;
    this.root = root;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static ImageTitleBinding bind(@NonNull View view) {
    int id;
    // b5_2.o finds the child view with the given id, or returns null
    missingId: {
      id = R.id.box;
      LinearLayout box = (LinearLayout) b5_2.o(id, view);
      if (box == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) b5_2.o(id, view);
      if (ivImage == null) {
        break missingId;
      }

      // The root is taken by cast and needs no null check. id keeps its last value, R.id.ivImage,
      // because nothing can fail here.
      ConstraintLayout root = (ConstraintLayout) view;

      // This check runs before the tvTitle check, so if both are absent the error names
      // tvSubTitle.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) b5_2.o(id, view);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all four children exist. Passing view as both rootView and root
      // makes those fields identical.
      return new ImageTitleBinding((ConstraintLayout) view, box, ivImage, root, tvSubTitle, tvTitle);
    }
    // id holds the first id whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
