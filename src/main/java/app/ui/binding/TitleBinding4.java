/*
 * Binds a ConstraintLayout that must contain a TextView with id tvTitle. bind throws with that
 * id's resource name when the view is absent, and otherwise casts the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class TitleBinding4 implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public TitleBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static TitleBinding4 bind(@NonNull View view) {
    // b5_2.o finds the child view with the given id, or returns null
    TextView tvTitle = (TextView) b5_2.o(R.id.tvTitle, view);
    if (tvTitle == null) {
      // There is only one lookup, so the id is written out directly rather than carried in a
      // variable for a shared throw.
      String missingId = view.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if view is not a ConstraintLayout. It is reached only
    // when tvTitle was found.
    return new TitleBinding4((ConstraintLayout) view, tvTitle);
  }
}
