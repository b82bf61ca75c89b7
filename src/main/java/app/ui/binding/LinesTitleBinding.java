/*
 * Binds a LinearLayout root that holds a nested LinearLayout called lines and a title TextView.
 * bind looks up lines and then tvTitle, and a missing one breaks to a shared throw naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class LinesTitleBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a child container that is distinct from rootView, although both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lines;

  @NonNull
  public final TextView tvTitle;

  public LinesTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lines,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lines = lines;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static LinesTitleBinding bind(@NonNull View view) {
    int id;
    // b5_2.o finds the child view with the given id, or returns null
    missingId: {
      // lines is checked first, so if both children are missing the message names R.id.lines.
      id = R.id.lines;
      LinearLayout lines = (LinearLayout) b5_2.o(id, view);
      if (lines == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if view is not a LinearLayout.
      return new LinesTitleBinding((LinearLayout) view, lines, tvTitle);
    }
    // id holds whichever of the two lookups failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
