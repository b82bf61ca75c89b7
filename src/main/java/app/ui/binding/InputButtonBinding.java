/*
 * Binds a LinearLayout-rooted layout made of a button and an included text-input block. bind finds
 * the button, then the view with ID input, and hands that view to TextInputBinding.bind so callers
 * reach it through a nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.octobre.android.R;

public final class InputButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextInputBinding input;

  public InputButtonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull TextInputBinding input) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewLookup.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.input;
      View input = ViewLookup.findChildViewById(id, rootView);
      if (input == null) {
        break missingId;
      }
      // This line is reached only once the included view was found. The nested binding is given
      // that view, not the root.
      TextInputBinding binding_input = TextInputBinding.bind(input);

      return new InputButtonBinding((LinearLayout) rootView, button, binding_input);
    }
    // id still holds the ID that failed, so the message names button or input, whichever was tried
    // first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
