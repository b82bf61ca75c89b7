/*
 * Gives typed access to a header layout rooted at a LinearLayout, holding two nested
 * LinearLayouts, an image and a label. bind resolves box, header, iv and tvLabel in that order and
 * throws a NullPointerException naming the first one missing. Only then does it build the
 * instance, so every field is non-null afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.ViewFinder;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvLabel;

  /**
   * Plain assignment with no checks; the argument order matches bind's call, so swapping two
   * parameters of the same type, such as box and header, would still compile but exchange the
   * fields.
   */
  public HeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box,
      @NonNull LinearLayout header, @NonNull ImageView iv, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.box = box;
    this.header = header;
    this.iv = iv;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewFinder.findChildViewById(id, rootView);
      if (box == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewFinder.findChildViewById(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewFinder.findChildViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, box, header, iv, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
