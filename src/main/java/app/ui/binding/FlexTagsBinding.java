/*
 * Binds a layout rooted at a LinearLayout that holds a FlexboxLayout and a label. It checks box
 * and then tvLabel, and throws with the name of the first one that is missing. The root cast
 * throws ClassCastException for any other root type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.measurement.ViewFinder;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class FlexTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout box;

  @NonNull
  public final TextView tvLabel;

  public FlexTagsBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout box,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.box = box;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexTagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so whichever check breaks leaves the failing id for the
    // message below; if box is missing, tvLabel is never looked up.
    missingId: {
      id = R.id.box;
      FlexboxLayout box = ViewFinder.findChildViewById(id, rootView);
      if (box == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewFinder.findChildViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      return new FlexTagsBinding((LinearLayout) rootView, box, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
