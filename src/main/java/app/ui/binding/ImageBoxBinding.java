/*
 * Binds a ConstraintLayout item that holds a LinearLayout box, an ImageView and a title TextView.
 * bind looks up those three children in order and throws with the first missing id. The root
 * itself is not looked up but taken by cast, and it ends up in rootView, root and mainBox at once.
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

public final class ImageBoxBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView ivImage;

  /**
   * This is the layout root itself and not a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  /** The root box (root) under the name ItemBinder reads. */
  @NonNull
  public final ConstraintLayout mainBox;

  public ImageBoxBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout box,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.box = box;
    this.ivImage = ivImage;
    this.root = root;
    this.tvTitle = tvTitle;
    // Setting mainBox from root makes rootView, root and mainBox three references to one
    // ConstraintLayout.
    this.mainBox = root;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static ImageBoxBinding bind(@NonNull View view) {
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

      // root comes from casting view rather than from b5_2.o, so it cannot be missing. id is left
      // at R.id.ivImage here because nothing can fail on this line.
      ConstraintLayout root = (ConstraintLayout) view;

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after box, ivImage and tvTitle are all found. The same view is passed
      // twice, once as rootView and once as root.
      return new ImageBoxBinding((ConstraintLayout) view, box, ivImage, root, tvTitle);
    }
    // id names the first of box, ivImage or tvTitle whose lookup returned null, in that order.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
