/*
 * Binds a ConstraintLayout that must contain a TextView with id tvLabel. bind throws with that
 * id's resource name when it is absent, and otherwise casts the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class LabelBinding4 implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  public LabelBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static LabelBinding4 bind(@NonNull View view) {
    // b5_2.o finds the child view with the given id, or returns null
    TextView tvLabel = (TextView) b5_2.o(R.id.tvLabel, view);
    if (tvLabel == null) {
      // Because there is only one lookup, the id is written out directly here instead of being
      // tracked in a variable as in the multi-view bindings.
      String missingId = view.getResources().getResourceName(R.id.tvLabel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast of view throws ClassCastException if the root is not a ConstraintLayout. It runs
    // only after the lookup has succeeded.
    return new LabelBinding4((ConstraintLayout) view, tvLabel);
  }
}
