/*
 * Binds a LinearLayout-rooted layout that must contain an ImageView with id cb. bind looks that
 * child up first and throws if it is absent, and only then casts the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class CheckIconBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cb;

  public CheckIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static CheckIconBinding bind(@NonNull View view) {
    // b5_2.o finds the child view with the given id, or returns null
    ImageView cb = (ImageView) b5_2.o(R.id.cb, view);
    if (cb == null) {
      // getResourceName turns the numeric id into its resource name, so the exception message says
      // which view is missing instead of giving a raw integer.
      String missingId = view.getResources().getResourceName(R.id.cb);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the view is not a LinearLayout.
    return new CheckIconBinding((LinearLayout) view, cb);
  }
}
