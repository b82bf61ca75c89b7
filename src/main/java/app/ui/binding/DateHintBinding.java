/*
 * Binds a ConstraintLayout root holding two text views, a date and a hint. bind looks up tvDate
 * and then tvHint, and the first one not found ends in a NullPointerException carrying its
 * resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class DateHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  public DateHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups stop at the first null, so when both children are absent the error names tvDate only.
   */
  @NonNull
  public static DateHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvDate, rootView);
      if (tvDate != null) {
        id = R.id.tvHint;
        TextView tvHint = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvHint, rootView);
        if (tvHint != null) {
          // Reached only after both lookups succeed; the cast requires the root to be a
          // ConstraintLayout.
          return new DateHintBinding((ConstraintLayout) rootView, tvDate, tvHint);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
