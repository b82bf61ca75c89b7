/*
 * Binds a LinearLayout that holds a nested text-input layout and a title TextView. bind looks up
 * the input first and wraps it with TextInputBinding.bind, then looks up the title. If either
 * lookup returns null, the shared throw names that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import q2.a_2;

public final class InputTitleBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputBinding input;

  @NonNull
  public final TextView tvTitle;

  public InputTitleBinding(@NonNull LinearLayout rootView, @NonNull TextInputBinding input,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.input = input;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

  @NonNull
  public static InputTitleBinding bind(@NonNull View view) {
    int id;
    // b5_2.o finds the child view with the given id, or returns null
    missingId: {
      id = R.id.input;
      View input = b5_2.o(id, view);
      if (input == null) {
        break missingId;
      }
      // The nested binding is built before tvTitle is checked. A failure inside the included
      // layout therefore shows up before a missing title would.
      TextInputBinding binding_input = TextInputBinding.bind(input);

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if view is not a LinearLayout.
      return new InputTitleBinding((LinearLayout) view, binding_input, tvTitle);
    }
    // id is R.id.input or R.id.tvTitle, whichever lookup failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
