/*
 * Wraps a LinearLayout that holds a combo view, kept as a plain View, and a tvLabel TextView. bind
 * resolves combo, then tvLabel, stopping at the first null and reporting that id by name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.octobre.android.R;

public final class ComboBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept untyped: bind applies no cast to it, so any view class with this id is accepted.
   */
  @NonNull
  public final View combo;

  @NonNull
  public final TextView tvLabel;

  public ComboBinding(@NonNull LinearLayout rootView, @NonNull View combo,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.combo = combo;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.combo;
      View combo = com.google.android.gms.internal.measurement.b5_2.o(id, rootView);
      if (combo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) com.google.android.gms.internal.measurement.b5_2.o(id,
          rootView);
      if (tvLabel == null) {
        break missingId;
      }

      // Only the root is cast here, and it must be a LinearLayout.
      return new ComboBinding((LinearLayout) rootView, combo, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
